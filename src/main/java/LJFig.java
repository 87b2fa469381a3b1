/*
 * Draws the curve x = sin(s), y = cos(m/n·s) on an AWT canvas as a chain of short line segments.
 * setzeVerhaeltnis reduces m:n by its greatest common divisor, stores the ratio and the parameter
 * range, and requests a repaint. paint then rescales to the current canvas size through skalieren
 * and walks the parameter in steps of delta. While m and n are still 0, paint draws no curve.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

class LJFig extends Canvas{
	

	private int m;
    private int n;
    /**
     * m/n after reduction, the y frequency relative to x.
     */
    private double verhaeltnis;
    /**
     * Twice the larger of the reduced m and n; the curve is traced for s from 0 to π times this
     * value.
     */
    private double periodenLen;
 	private double xFaktor;
    private double yFaktor;
    /**
     * Parameter step, set by skalieren to 2 divided by the larger half-dimension.
     */
    private double delta;
    /**
     * Size last passed to skalieren.
     */
    private Dimension bishDim;
    
    
	/**
     * Konstruktor
     */
    public LJFig(){
		super();
        
        this.m = 0;
        this.n = 0;
        this.xFaktor = 1.0;
        this.yFaktor = 1.0;
        this.delta = 1.0;
        this.bishDim = new Dimension(0,0);
        
        // With a 0x0 size skalieren returns early, so the factors of 1.0 stay until the first
        // paint.
        this.skalieren(this.getSize());
    }

    /**
	 * paint()
	 *
	 * benutzerdefinierte Methode um paint() zu ueberschreiben
	 * ======================================================================
	 */
	public void paint(Graphics g){

        /* Figur wird nur gezeichnet wenn Verhältnis als
         * zulässige Werte gesetzt wurden, ansonsten werden
         * nur die alten Werte und Linien am Canvas repariert
         * und wieder aufgezeichnet. 
         */
        
        if(this.m !=0 && this.n != 0){
          // Example: 4:6 is reduced to 2:3, periodenLen is 6 and t = 6π, a multiple of both the x
          // period 2π and the y period 3π, so the curve closes.
          double t        = Math.PI * this.periodenLen;
          double startX   = Math.sin(0.0);
          double startY   = Math.cos(0.0);
          double n_pi     = 0.0;
          double bisX     = 0.0;
          double bisY     = 0.0;
          double ndelta   = this.delta;

          g.setColor(java.awt.Color.blue);
          
          /* Überprüfen ob sich die Dimension geändert hat und 
           * die Skalierung erneut erfogen muss.
           */
 
          if(this.bishDim != this.getSize())
              this.skalieren(this.getSize());
              
          /* Schrittweite so wählen, dass höchstens
           * 15000 Schritte gezeichnet werden.
           */
          if(t / this.delta < 15000.0)
              ndelta = this.delta;
          else
              ndelta = t /15000.0; 
          
          // Each pass joins the previous point to the next; the loop runs at least once and stops
          // once n_pi reaches t.
          do{
              bisX = Math.sin(n_pi);
              bisY = Math.cos(this.verhaeltnis * n_pi);
              // ermittler Wert skalieren auf die Dimension nd zeichne
              g.drawLine(this.scaleX(startX),this.scaleY(startY),this.scaleX(bisX),this.scaleY(bisY));
              startX = bisX;
              startY = bisY;
              n_pi +=ndelta;  
          }while( n_pi < t );
        }
    }
	
	public void setzeVerhaeltnis(int inp_m, int inp_n){
        int ergG;  
        
        // Values below 1 leave m, n and the figure unchanged, and they also keep the divisor in
        // ggTeiler non-zero.
        if(inp_m < 1 || inp_n < 1)
            return;
        
        this.m = inp_m;
        this.n = inp_n;
        
        // Example: ggTeiler(6,4) returns 2, so 4:6 becomes 2:3.
        if( (ergG = this.ggTeiler(this.n,this.m)) >1){
            this.m /= ergG;
            this.n /= ergG;
		}
        
        this.verhaeltnis = new Integer(this.m).doubleValue() /  new Integer(this.n).doubleValue();
        
        if(this.n > this.m)
            this.periodenLen = 2 * this.n;
        else
            this.periodenLen = 2 * this.m;
        
        this.repaint();
    }
    
    /**
     * Empty until a ratio has been accepted; otherwise shows the reduced values.
     */
    public String toString(){
        if(this.m >= 1 && this.n >= 1) 
            return ("Lissajoufigur im Verhältnis "+this.m+":"+this.n);
        return ("");
	}

    /**
     * Half the width and height map -1..1 onto the full canvas. For example, 300x200 gives xFaktor
     * 150, yFaktor 100 and delta = 2/150 ≈ 0.013, so 6π needs about 1414 steps, well below the
     * 15000 cap in paint.
     */
    private void skalieren(Dimension d){
        if(d.height == 0 && d.width == 0)
            return;

        this.xFaktor = 1.0;
        this.yFaktor = 1.0;

        if(d.width > 0)
            this.xFaktor =  new Integer(d.width).doubleValue()/ 2.0;
        if(d.height > 0)
            this.yFaktor =  new Integer(d.height).doubleValue()/ 2.0;

        if(this.xFaktor > this.yFaktor)
			this.delta = Math.PI / this.xFaktor / 2.0;
        else
            this.delta = Math.PI / this.yFaktor / 2.0;
        
        if(this.xFaktor > this.yFaktor)
			this.delta = 2.0 / this.xFaktor;
        else
            this.delta = 2.0 / this.yFaktor;
        this.bishDim = d;
    }
    
	/**
	 * Euclid's algorithm: (6,4) gives remainders 2 then 0 and returns 2; m must not be 0.
	 */
	private int ggTeiler(int n, int m){
        int r;

        do{
			r = n % m;
            n=m;
            m=r;
		}while(r > 0);
        return(n);
	}
	
	/**
	 * Maps -1..1 to 0..2·xFaktor, truncated to int; screen y grows downward, so a cosine of 1
	 * lands at the bottom edge.
	 */
	private int scaleX(double x){
		return ( new Double(( x + 1.0 ) * this.xFaktor ).intValue());
	}
	
	private int scaleY(double y){
		return ( new Double(( y + 1.0 ) * this.yFaktor ).intValue());
	}
	
}
/*---------------------  End of File <LJFig.java> -----------------------*/
