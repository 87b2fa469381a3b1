/*
 * JUnit tests that drive a LissFrame through its widgets rather than the screen. The constructor
 * picks the input panel, figure and footer label out of the content pane. Each test types m and n,
 * fires the draw button, then paints the figure into an off-screen image and counts pure blue
 * pixels. JUnit builds a fresh instance per test, and the frame is disposed after each one.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

import org.junit.After;
import org.junit.Test;

/**
 * Drives the window as LissFrame joins it; needs a display (xvfb-run).
 */
public class LissFrameTest {

	private LissFrame frame = new LissFrame();
	private LJEingabe eingabe;
	private LJFig fig;
	private Label fusszeile;

	/**
	 * If a type appears more than once, the last match wins; a missing component leaves its field
	 * null.
	 */
	public LissFrameTest(){
		for( Component c : this.frame.getContentPane().getComponents() ){
			if( c instanceof LJEingabe ) this.eingabe = (LJEingabe)c;
			if( c instanceof LJFig ) this.fig = (LJFig)c;
			if( c instanceof Label ) this.fusszeile = (Label)c;
		}
	}

	@After
	public void schliessen(){
		this.frame.dispose();
	}

	/** Types m and n, presses "neu Zeichnen" and checks that both fields are cleared. */
	private void zeichne( String m, String n ){
		this.eingabe.wertM.setText( m );
		this.eingabe.wertN.setText( n );
		// dispatchEvent runs synchronously, so the checks below already see the handler's effects.
		this.eingabe.zeichnen.dispatchEvent( new ActionEvent( this.eingabe.zeichnen, ActionEvent.ACTION_PERFORMED, "neu Zeichnen" ));
		assertEquals( "", this.eingabe.wertM.getText() );
		assertEquals( "", this.eingabe.wertN.getText() );
	}

	private BufferedImage malen( int w, int h ){
		BufferedImage bild = new BufferedImage( w, h, BufferedImage.TYPE_INT_RGB );
		// The size is set before painting so the figure scales to this width and height; a new
		// TYPE_INT_RGB image starts all black.
		this.fig.setSize( w, h );
		Graphics g = bild.getGraphics();
		this.fig.paint( g );
		g.dispose();
		return bild;
	}

	/** Counts the blue pixels from (x0,y0) to (x1,y1), clipped to the image. */
	private static int blaue( BufferedImage bild, int x0, int y0, int x1, int y1 ){
		int anzahl = 0;
		// Bounds are inclusive and clipped, so a region of 0..120 on a 120-pixel image reads
		// 0..119. Only an exact Color.blue match counts.
		for( int x = Math.max( 0, x0 ); x <= Math.min( bild.getWidth() - 1, x1 ); x++ )
			for( int y = Math.max( 0, y0 ); y <= Math.min( bild.getHeight() - 1, y1 ); y++ )
				if( bild.getRGB( x, y ) == Color.blue.getRGB() ) anzahl++;
		return anzahl;
	}

	private static boolean blauBei( BufferedImage bild, int x, int y ){
		// A 3x3 neighbourhood allows for the curve's integer rounding.
		return blaue( bild, x - 1, y - 1, x + 1, y + 1 ) > 0;
	}

	@Test
	public void startOeffnetDasFenster(){
		LissFrame.main( new String[0] );
		// main's window is separate from this.frame; the first visible LissFrame is checked, and
		// the finally block disposes it even when an assertion fails.
		for( Frame f : Frame.getFrames() ){
			if( !( f instanceof LissFrame ) || !f.isVisible() ) continue;
			LissFrame lissa = (LissFrame)f;
			try {
				assertEquals( "Lissajou Figur zeichnen", lissa.getTitle() );
				assertEquals( 500, lissa.getWidth() );
				assertEquals( 300, lissa.getHeight() );
				assertEquals( JFrame.EXIT_ON_CLOSE, lissa.getDefaultCloseOperation() );
				BorderLayout layout = (BorderLayout)lissa.getContentPane().getLayout();
				Component mitte = layout.getLayoutComponent( BorderLayout.CENTER );
				Component ost = layout.getLayoutComponent( BorderLayout.EAST );
				Label sued = (Label)layout.getLayoutComponent( BorderLayout.SOUTH );
				assertTrue( mitte instanceof LJFig && mitte.getBackground().equals( Color.yellow ));
				assertTrue( ost instanceof LJEingabe && ost.getBackground().equals( Color.green ));
				assertEquals( Color.green, sued.getBackground() );
				assertEquals( "", sued.getText() );
			} finally {
				lissa.dispose();
			}
			return;
		}
		throw new AssertionError( "main opened no visible LissFrame" );
	}

	@Test
	public void zeichnetGekuerztesVerhaeltnis(){
		// The inputs 4 and 2 share the factor 2, so the footer shows the reduced 2:1.
		this.zeichne( "4", "2" );
		assertEquals( "Lissajoufigur im Verhältnis 2:1", this.fusszeile.getText() );
		BufferedImage bild = this.malen( 200, 100 );
		// There are twelve samples from 0.25 to 5.75. At t = 0.25, x = (0.247 + 1) * 100 gives 124
		// and y = (0.878 + 1) * 50 gives 93.
		for( double t = 0.25; t < 6.0; t += 0.5 )
			assertTrue( "t = " + t, blauBei( bild, (int)(( Math.sin( t ) + 1.0 ) * 100.0 ), (int)(( Math.cos( 2.0 * t ) + 1.0 ) * 50.0 )));
		// sin t = 0 only where cos 2t = 1, so the curve meets x = 100 at y = 100, never at the
		// centre.
		assertFalse( blauBei( bild, 100, 50 ));
	}

	@Test
	public void schlechteEingabeWirdIgnoriert(){
		// Empty, non-numeric, fractional, zero and negative values.
		String[][] schlecht = { { "", "2" }, { "3", "" }, { "x", "2" }, { "3", "1.5" }, { "0", "2" }, { "3", "-1" } };
		for( String[] e : schlecht ){
			this.zeichne( e[0], e[1] );
			assertEquals( "", this.fusszeile.getText() );
			assertEquals( 0, blaue( this.malen( 120, 80 ), 0, 0, 120, 80 ));
		}
		this.zeichne( "3", "2" );
		// A snapshot of a valid 3:2 drawing; each bad input must leave the pixels and footer
		// unchanged.
		int[] vorher = this.malen( 120, 80 ).getRGB( 0, 0, 120, 80, null, 0, 120 );
		for( String[] e : schlecht ){
			this.zeichne( e[0], e[1] );
			assertEquals( "Lissajoufigur im Verhältnis 3:2", this.fusszeile.getText() );
			assertTrue( java.util.Arrays.equals( vorher, this.malen( 120, 80 ).getRGB( 0, 0, 120, 80, null, 0, 120 )));
		}
	}

	@Test
	public void folgtDerGroesse(){
		// A 1:1 figure must touch each edge's midpoint and leave the centre blank at both sizes,
		// which proves the drawing follows the current size.
		this.zeichne( "1", "1" );
		for( int[] d : new int[][] { { 200, 100 }, { 400, 300 } } ){
			int w = d[0], h = d[1];
			BufferedImage bild = this.malen( w, h );
			assertTrue( blauBei( bild, 0, h / 2 ));
			assertTrue( blauBei( bild, w - 1, h / 2 ));
			assertTrue( blauBei( bild, w / 2, 0 ));
			assertTrue( blauBei( bild, w / 2, h - 1 ));
			assertFalse( blauBei( bild, w / 2, h / 2 ));
		}
	}

	@Test
	public void schliessenVersteckt(){
		// Without JFrame's own HIDE_ON_CLOSE, only LJAdapter can hide the frame.
		this.frame.setDefaultCloseOperation( JFrame.DO_NOTHING_ON_CLOSE );
		this.frame.setVisible( true );
		// Window listeners run synchronously here, so visibility can be checked at once.
		this.frame.dispatchEvent( new WindowEvent( this.frame, WindowEvent.WINDOW_CLOSING ));
		assertFalse( this.frame.isVisible() );
	}
}
