import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;


/**
 * Top-level controller. It builds every screen and command, and one commandAction serves all
 * screens by comparing Command object identity.
 */
public class ahorcado extends UVserv
implements CommandListener{
	private Command
	exitCommand,		// Exit the midlet
	playCommand,		// Pass from the menu screen to the category screen
	hiScoresCommand,	// Pass from the menu screen to the hiscores screen
	selectCommand,
	helpCommand,
	backCommand,
	rankingBackCommand,
	insertCommand;

	private Display display;

	// The displayable objects managed in this app
	private TitleMenu titleMenu;
	private HangmanCanvas game;
	private CategoryMenu category;
	private SplashCanvas splash;
	private HiScores hiScores;

	public MusicPlayer mus;
	public boolean soni;
	public BitmapFont fuente;

	public TextField nameField;
	public Form recordForm;

    /**
     * These are static so the start and end ad paths share one configuration. The two flags make
     * start() and Sal() set up their ad at most once per process.
     */
    static  Hashtable configHashTable;   //VSERV
    static  MIDlet vservMidlet;		//VSERV
    static  boolean isStartInstanceRunning;	//VSERV
    static  boolean isEndInstanceRunning;	//VSERV


	/**
	 * The sleep runs on the caller's thread, so the splash stays up for the full second. The game
	 * canvas must exist before the title menu appears, because formRecord, selCat and the INSERT
	 * command all read game.
	 */
	public void startMainApp(){
		display.setCurrent(splash);
		try{
			// Wait a second, then set current the menu screen.
			Thread.sleep(1000);
		}
		catch (Exception e){}
		game = new HangmanCanvas (this);
		display.setCurrent (titleMenu);
		// The splash is dropped after its one showing, and nothing shows it again.
		splash = null;
		System.gc();
	}

	public void pauseMainApp(){

	}

	public void destroyApp (boolean unconditional){
	}

	/**
	 * The name form is shown only when the last game's points beat the fifth high score; otherwise
	 * the app returns to the title menu. The score itself is stored later, when INSERT is pressed.
	 */
	public void formRecord(){
		if (hiScores.qualifies(game.points)){
			recordForm = new Form ("RECORD");
			StringItem strCongrats = new StringItem("","CONGRATULATIONS!");
			StringItem strPoints = new StringItem("","POINTS: " + game.points);
			// Names are capped at 8 characters.
			nameField = new TextField ("PUT YOUR NAME: ","", 8, TextField.ANY);
			recordForm.append(nameField);
			recordForm.append(strCongrats);
			recordForm.append(strPoints);
			// Add a command to go and end -> handles the user's input event
			recordForm.addCommand (insertCommand);
			recordForm.setCommandListener (this);
			display.setCurrent (recordForm);
		}
		else
			display.setCurrent (titleMenu);
	}

	/**
	 * Each time sound is switched on, the music starts again from the beginning of the file.
	 */
	public void soni(){
		soni=!soni;
		if (soni==false)
			mus.stop();
		else
			mus.play("CANCAN2.MID");
	}

	public void Ranking(){
		hiScores.addCommand (rankingBackCommand);	// Add a back command to return to the title menu
		hiScores.setCommandListener (this);
		display.setCurrent (hiScores);
	}

	/**
	 * A new CategoryMenu is built on each call, so the highlight always starts on the first
	 * category.
	 */
	public void Juega(){
		category=new CategoryMenu (this);
		category.addCommand(backCommand);		// Add a back command to return to the title menu
		category.addCommand(selectCommand);		// Add a selection command to confirm
		category.setCommandListener(this);
		display.setCurrent (category);
	}

	public void Sal(){
		destroyApp (false);
		vservMidlet = this;	 	//VSERV
		// After the first call this flag stays true, so the end ad is requested only once.
		if(isEndInstanceRunning){
			return;
		}
		isEndInstanceRunning = true;
		configHashTable = new Hashtable();	 //VSERV
		//To Configure  Static Ad Mode parameters
		configHashTable.put("staticAdOnlyOnFailure","false");	 		//VSERV
		configHashTable.put("zoneId","YOUR_ZONE_ID");			 	//VSERV
		//For Mandatory Mode Ads
		configHashTable.put("viewMandatory","true");			 			//VSERV
		//To specify the resource to be used for the ad.
		configHashTable.put("staticAdResource","Your_Resource_Name.Extention");		 		//VSERV
		//To specify the supported screen dimensions.
		configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");	 	//VSERV
		//To specify the position where ad is to be displayed.
		configHashTable.put("staticAdPosition","0");						//VSERV
		//To specify the template to be used.
		configHashTable.put("staticAdTemplate","staticAd_end.txt");		 		//VSERV
		//To decide to show an ad or not//
		configHashTable.put("showAds","true");							//VSERV
        	new VservManager(vservMidlet, configHashTable).showAtEnd();              	//VSERV
	}

	public void Ayu(){
		Form ayudaForm = new Form("IMPICATTO AIUTO");
		ayudaForm.append("To choose an option press fire (5 or select). " +
				"To move use the arrows(2,4,6,8)\n" +
				" During the game, use the arrows to scroll the alphabet and fire to pick a letter.\n" +
				" If you found the secret word the game will continue, but if you fail... you lose. Good luck.");
		ayudaForm.addCommand(backCommand);
		ayudaForm.setCommandListener (this);
		display.setCurrent (ayudaForm);
	}

	/**
	 * This relies on Juega having created category. The selected index, 0..5, is passed to
	 * startGame after the music is stopped.
	 */
	public void selCat(){
		if (soni)
			mus.stop();
		// After selecting a category, starts the game.
		game.startGame (category.selected, 0, this);
		display.setCurrent (game);
	}


	// CommandListener implementation
	public void commandAction (Command command, Displayable displayable){
		// Single command listener for all screens
		if (command == playCommand){
			// Command requesting to start playing
			Juega();
		}
		else if ((command == hiScoresCommand)||(command == insertCommand)){
			// Command requesting the high scores list
			if(command == insertCommand){
				// nameField belongs to the most recent record form, which was shown for these same
				// points.
				hiScores.addScore (nameField.getString(), game.points);
			}
			Ranking();
		}
		// These checks are separate ifs, but each Command is a distinct object, so at most one
		// branch matches per call.
		if (command == rankingBackCommand){
			// When the back command is pressed in the hi scores screen, goes back to the menu screen
			display.setCurrent (titleMenu);
		}
		if (command == selectCommand){
			// When a category is selected, starts a new game
			selCat();
		}
		if (command == helpCommand){
			Ayu();
		}
		// backCommand is shared by the category screen and the help form, and both lead back to
		// the title menu.
		if (command == backCommand){
			display.setCurrent (titleMenu);
		}
		else if (command == exitCommand){
			// Programs exit command
			Sal();
			
		}
	}

	/**
	 * Pause events that arrive before VservManager.startMainApp is set are ignored.
	 */
	public void pauseApp(){
            //VSERV
	    if(!VservManager.startMainApp){	 	//VSERV
		return;	 			//VSERV
	    }	 			//VSERV
            //VSERV
	    pauseMainApp();	 		//VSERV
	 	//VSERV
	}
	public void constructorMainApp(){
		display = Display.getDisplay (this);

		playCommand = new Command ("PLAY", Command.OK, 1);
		hiScoresCommand = new Command ("HI-SCORES", Command.OK, 2);
		exitCommand = new Command ("EXIT", Command.EXIT, 1);
		selectCommand = new Command ("SELECT", Command.ITEM, 1);
		helpCommand = new Command ("HELP", Command.HELP, 1);
		backCommand = new Command ("BACK", Command.OK, 1);
		// This is a separate instance from backCommand despite the same label, because
		// commandAction tells commands apart by identity.
		rankingBackCommand = new Command ("BACK", Command.OK, 1);
		insertCommand = new Command ("INSERT", Command.OK, 1);

		soni = false;
		mus = new MusicPlayer();
		// fuente must exist before the title or category screens paint, since both draw through
		// owner.fuente.
		fuente = new BitmapFont();
		splash = new SplashCanvas();
		titleMenu = new TitleMenu (this);
		hiScores = new HiScores();

		titleMenu.addCommand (exitCommand);
		titleMenu.addCommand (playCommand);
		titleMenu.addCommand (hiScoresCommand);
		titleMenu.addCommand (helpCommand);
		titleMenu.setCommandListener (this); // Tell the canvas to listen to the events.
	}

	/**
	 * Once VservManager.startMainApp is set, this goes straight to the app. Otherwise the start ad
	 * is configured and requested once.
	 */
	protected void start() {	   //VSERV
	  if(VservManager.startMainApp){	 	 //VSERV
	      startMainApp();	 //VSERV
	      return;	 //VSERV
	  }	 //VSERV
	  if(isStartInstanceRunning){	 	//VSERV
		return;	 			//VSERV
	  }	 						//VSERV
	  isStartInstanceRunning = true;		//VSERV
	   //To Configure Static Ad parameters	 //VSERV
	  configHashTable = new Hashtable();	 //VSERV
	  configHashTable.put("staticAdOnlyOnFailure","false");	 //VSERV
	  configHashTable.put("staticAdTemplate","staticAd_start.txt");		 //VSERV
	  configHashTable.put("zoneId","YOUR_ZONE_ID");		 //VSERV
	  configHashTable.put("viewMandatory","true");			 //VSERV
	  configHashTable.put("staticAdPosition","0");			 //VSERV
	  configHashTable.put("staticAdResource","Your_Resource_Name.Extention");		 //VSERV
	  configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");	 //VSERV
	  configHashTable.put("showAds","true");				 //VSERV
	  new VservManager(this, configHashTable).showAtStart();		 //VSERV

	}	 //VSERV    
}
