/*
 * Window listener that hides the closing LissFrame; the event source must be a LissFrame.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class LJAdapter
    extends WindowAdapter{

	public LJAdapter(){
        super();
    }
	
	public void windowClosing(WindowEvent e){
		LissFrame f = (LissFrame)e.getSource();
		f.setVisible(false);
    }
}
