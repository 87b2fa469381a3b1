/*
 * Green input panel in an 8-row, single-column grid with labelled text fields for the ratio values
 * m and n, empty labels as spacers, and a button whose clicks go to the ActionListener passed in.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionListener;

class LJEingabe
	extends Panel
{	
	Button	zeichnen;
	TextField wertM;
	TextField wertN;
	
	LJEingabe(ActionListener l){
		super();
		this.zeichnen = new Button("neu Zeichnen");
		this.wertM = new TextField();
		this.wertN = new TextField();
		
		setLayout(new GridLayout(8,1,3,7));
        this.setBackground(Color.green);
        this.zeichnen.addActionListener(l);
		this.wertM.setBackground(Color.white);
		this.wertN.setBackground(Color.white);
		add(new Label("Verhältnis m",Label.LEFT));
		add(wertM);
		add(new Label());
		add(new Label("Verhältnis n",Label.LEFT));
		add(wertN);
		add(new Label());
		add(new Label());
		add(zeichnen);
	}

	/**
	 * Empties both fields; the frame calls this right after reading them.
	 */
	public void setBlank(){
		this.wertM.setText("");
		this.wertN.setText("");
    }

}

// class LJEingabe
