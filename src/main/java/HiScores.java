import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

/**
 * Five scores are kept in descending order in the parallel names and scores arrays. They are
 * stored as one record in the record store "datos".
 */
public final class HiScores extends Canvas {
	public RecordStore store = null;
	public String names[] = {"Nico","Sara","Toni","Lola","Pepe"};	// Player names
	public int scores[] =   {3000,2000,1500,800,500};							// Scores

	// Constructor sense paràmetres, sense return.  Carrega els records les dades de records i les inicialitza a valors fixes. 
	public HiScores (){
					// Loads any stored table and saves it back. With these scores 0 never
					// qualifies, so on first run this just creates the store with the defaults.
					addScore ("",0);
	}

	// Afegir la ultima puntuació de l'usuari al RecordStore: el store el records
	public final void addScore (String name, int points){
		loadScores();
		// The comparison is strict: a tie with the fifth score does not enter, and a tie with any
		// entry goes below it. Example: adding 1500 to {3000,2000,1500,800,500} puts it at index
		// 3, moves 800 to index 4 and drops 500.
		if (points>scores[4]){				// Falten punts per entrar en les 5 puntuacions méss altes?
			for (int i=0;i<=4; i++)		// No. Setting the new high score.
				if (points>scores[i]){
					for (int j = 4; j>i; j--){	// Shift all the leftmost values to the next position
						scores[j]=scores[j-1];
						names[j]=names[j-1];
					}
					scores[i] = points;			// Put in the list the new values
					names[i] = name;
					break;
				}
		}
		saveScores();
	}

	// True if the points qualifies to up into the 5 first position
	public final boolean qualifies (int points){
		// Uses the same strict test as addScore, against the table as last loaded or saved.
		if (points > scores[4])
			return true;
		else
			return false;
	}


	// Carrega les puntuacions de l'usuari del Record Store.
	private void loadScores(){
		// If the store does not exist, the arrays keep their current values.
		boolean notfound=false;
		try{
			store = RecordStore.openRecordStore("datos", false);
		}catch (RecordStoreNotFoundException e){	// Triat bé: Si la RecordStore no existeix?
			notfound=true;								// Es captura l'excepió.
		}
		catch(RecordStoreException e){
		}

		if(!notfound){	
			try{									// Si la RecordStore existeix.
				// The stream reads this array directly, so it sees the bytes getRecord writes into
				// it afterwards. The record must fit in 1000 bytes, and a failed read can leave
				// the arrays partly overwritten.
				byte[] data = new byte[1000];
				ByteArrayInputStream rawIn=new ByteArrayInputStream(data); // Creem l'obtenció del records.
				DataInputStream in = new DataInputStream(rawIn);	// Obtenim el DataInputStream dels accés als records.
				store.getRecord(1, data, 0);							// Obtenim el primer record i el posem a dins de data
				for (int index=0; index<= 4; index++) {	// En cada objecte llegim les dades de data 
					names[index] = in.readUTF();
					scores[index] = in.readInt();
				}
				rawIn.reset();
				rawIn.close();
				in.close();
			}
			catch(Exception e){		// Si falla la lectura, s'ignora l'error.
			}
			try{
				store.closeRecordStore();	// Tanquem la RecordStore.
			}
			catch(RecordStoreException e){
			}
		}
	}

	// Esborra i torna a escriure el store de puntuacions.
	private void saveScores(){
		try {
			// Deleting first leaves the new store with one record, which gets id 1, the id
			// loadScores reads.
			RecordStore.deleteRecordStore("datos"); // Esborrem el RecordStore per ressetejar les puntuacions.
		} 
		catch (Exception e){
		}
		try{
			store=RecordStore.openRecordStore("datos", true);	// Creem la RecordStore si no existeix.
			ByteArrayOutputStream out = new ByteArrayOutputStream(1000); // Creem una cadena on posarem la puntuació.
			DataOutputStream outStream = new DataOutputStream(out);		// Obtenim els accés de DataOutputStream a les puntuacions.
			for (int index = 0; index<=4; index++){						// Per a tots els objectes
				outStream.writeUTF(names[index]);						// Les posem al record
				outStream.writeInt(scores[index]);
			}
			outStream.flush();
			byte[] data = out.toByteArray();
			store.addRecord(data,0,data.length);		// Guardem les dades en un array dins del RecordStore.
			out.close();
			outStream.close();
			store.closeRecordStore();					// Tanquem la RecordStore
		}
		catch(Exception er){
		}
	}

	// Pintar els records.
	public final void paint (Graphics canvas){
		// Rows start at y 45 and are 22 pixels apart: 45, 67, 89, 111, 133.
		int i = 35;
		int h = 12;
		int j=1;
		canvas.setColor(0x75452C);
		canvas.fillRect(0,0,240,320);
		canvas.setFont(HangmanCanvas.largeBoldFont);
		canvas.setColor (0x969696);
		canvas.drawString("RECORDS ",10,25,Graphics.LEFT|Graphics.TOP);
		canvas.setColor (0xB4A99A);
		for( int k = 0; k<=4; k++){
			canvas.drawString(j + " " + names[k],15,i+10,Graphics.LEFT|Graphics.TOP);
			canvas.drawString(Integer.toString(scores[k]),160,i+10,Graphics.LEFT|Graphics.TOP);
			i=i+h+10;
			j++;
		}
	}
}
