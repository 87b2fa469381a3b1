/*
 * Builds the application window with the figure canvas in the centre, a footer label at the bottom
 * and the input panel on the right. The frame itself listens to the panel's button. On each click
 * the two fields are parsed and passed to the canvas, then cleared, and the canvas description is
 * shown in the footer.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;

class LissFrame extends JFrame implements ActionListener {

  private LJFig pFIG; // Canvas mit der Figur
  private Label pFussz; // Label mit der Beschriftung am Fuss des Fensters
  private LJEingabe pEingLJ;
  
  public static void main( String[] args ) {
    
    LissFrame lissa  = new LissFrame();
    
    lissa.setTitle( "Lissajou Figur zeichnen" );
    
    lissa.setDefaultCloseOperation( EXIT_ON_CLOSE );	    	
    // This 500x300 size replaces the 400x300 set in the constructor.
    lissa.setSize( 500, 300 );
    lissa.setVisible( true );
  }
  
  public LissFrame() {

    super();
    
    this.setLayout( new BorderLayout( 5, 0 ));
    this.setBackground( Color.yellow );
    
    this.addWindowListener( new LJAdapter() );
    
    this.setSize( 400, 300 );
    
    this.pFIG = new LJFig();
    this.pFIG.setBackground( java.awt.Color.yellow );
    
    this.pFussz = new Label("", Label.LEFT );
    this.pFussz.setBackground( java.awt.Color.green );
    
    // Passing the frame as listener routes button clicks to actionPerformed.
    this.pEingLJ = new LJEingabe( this );
    
    //-----------------------------------------
    // Fenster Anordnung
    //
    this.add( this.pFIG, BorderLayout.CENTER );
    this.add( this.pFussz, BorderLayout.SOUTH );
    this.add( this.pEingLJ, BorderLayout.EAST );
    
    
  }
  
  /**
   * Returns def for null, empty or non-numeric text and raises smaller numbers to def; with def 0,
   * "-3" and "abc" both give 0 and "7" gives 7.
   */
  private int intUmwSpez( String s , int def) {

    if( s == null || s.length() <= 0 )
      return ( def );
    try {
      int h = Integer.parseInt( s ); 
      if( h < def ) h = def;	   
      return ( h );
    }
    catch( NumberFormatException e ) {
      return ( def );
    }
  } 
  
  public void paint( Graphics g ) {
    super.paint( g );
  }
  
  public void actionPerformed( ActionEvent e ){
		// A 0 from the parser makes setzeVerhaeltnis keep the previous figure, so the footer then
		// repeats the old ratio or stays empty.
		this.pFIG.setzeVerhaeltnis( this.intUmwSpez( this.pEingLJ.wertM.getText(), 0 ),
									this.intUmwSpez( this.pEingLJ.wertN.getText(), 0 ));
		this.pEingLJ.setBlank();
    		
		//-----------------------------------------
		// Beschriftung im Frame
		//
		this.pFussz.setText( this.pFIG.toString() );
  }	
  
}
/*---------------------  End of File <LissFrame.java> --------------------*/
