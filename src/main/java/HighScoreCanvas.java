/*
 * Keeps a five-entry ranking of names and scores in memory, backed by one record in the record
 * store named "datos". Each addScore call first reloads the table from that record. It then
 * inserts the new score if it beats the lowest entry and rewrites the whole store. Once a stored
 * table can be read, it overrides the built-in starting values. paint draws the current arrays as
 * a numbered list.
 */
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
 * This class handles the hi-score table
 */
public final class HighScoreCanvas extends Canvas {
    public RecordStore recordStore = null;

    // ranking
    public String[] names = {"Lucia", "Pablo", "Sara", "Diego", "Nora"};
    /**
     * Parallel to names: scores[i] belongs to names[i], ordered highest first. Index 4 is the
     * lowest entry, the one qualifies and addScore compare against.
     */
    public int[] scores = {3000, 2000, 1500, 800, 500};
  
    /**
     * A zero score is not above the lowest entry unless a stored score is negative. Construction
     * therefore normally just loads the saved table and writes it back, which creates the store on
     * first run.
     */
    public HighScoreCanvas() {
        addScore("",0);
    }
  
    // Add score to table if is biggest
    public final void addScore(String name, int score) {
        loadScores();
        // es el mas grande?
        if (score > scores[4]) {
            for (int i=0;i<=4;i++) {
                if (score > scores[i]) {
                    for (int j=4;j>i;j--) {
                        scores[j] = scores[j-1];
                        names[j] = names[j-1];
                    }
                    scores[i] = score;
                    names[i] = name;
                    break;
                }
            }
        }
        saveScores();
    }
  
    // qualifies?
    public final boolean qualifies(int score) {
        if (score > scores[4]) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * If the store does not exist yet, the arrays keep their current values. A read error is
     * swallowed and leaves any entries not yet read unchanged.
     */
    private void loadScores() {
        // Cargamos puntuaciones...
        boolean noRecords = false;
        try {
        recordStore = RecordStore.openRecordStore("datos", false);
        } catch (RecordStoreNotFoundException e) {
            // Store de records no encontrado
            noRecords = true;
        } catch (RecordStoreException e) {
        }

        if (!noRecords) {
            // Creo buffer de 1000
            byte[] buffer = new byte[1000];

            try {
                ByteArrayInputStream rawIn = new ByteArrayInputStream(buffer);
                DataInputStream in = new DataInputStream(rawIn);
                // The streams wrap buffer itself, so filling it here makes the record readable
                // through in. The record is read as ID 1 and has to fit in 1000 bytes.
                recordStore.getRecord(1, buffer, 0);
                // Establezco puntuaciones
                for (int i = 0; i <= 4; i++) {
                    names[i] = in.readUTF();                
                    scores[i] = in.readInt();
                }
                rawIn.reset();
                rawIn.close();
                in.close();
            }
            catch (Exception e) {
            }
            try {
                recordStore.closeRecordStore();
            } catch (RecordStoreException e) {
            }
        }
    }

    private void saveScores() {
        try {
        // Deleting first makes the new record the store's only one. Record IDs in a fresh store
        // start at 1, which is the ID loadScores reads.
        RecordStore.deleteRecordStore("datos");
        } catch (Exception e) {
        }
        // Salvamos puntuaciones nuevas al archivo
        try {
            // Abrimos rms para puntuaciones
            recordStore = RecordStore.openRecordStore("datos", true);
            // Creando buffer
            ByteArrayOutputStream b = new ByteArrayOutputStream(1000);
            DataOutputStream o = new DataOutputStream(b);
            // Prepara puntuaciones nuevas en buffer
            for (int i=0; i<=4; i++) {
                o.writeUTF(names[i]);
                o.writeInt(scores[i]);
            }
            o.flush();
            // Salva datos
            byte[] data = b.toByteArray();
            recordStore.addRecord(data, 0, data.length);
            // Cierra lo abierto
            b.close();
            o.close();
            recordStore.closeRecordStore();
        } catch (Exception e) {
        }
    }
    public final void paint(Graphics g) {
        // Paint background
        int x = 0, y = 25, i, j = 0;
        g.setColor(117, 69, 44);
        g.fillRect(0, 0, 128, 160);
        g.setFont(HangmanCanvas.plainFont);
        g.setColor(150, 150, 150);
        g.drawString("RECORDS ", 10, 5, Graphics.TOP|Graphics.LEFT);
        g.setColor(180, 169, 154);
        // Muestra records
        for (i = 1; i <= 4+1; i++) {
        g.drawString(i + " " + names[i-1], 5, y + j, Graphics.TOP|Graphics.LEFT);
        g.drawString(Integer.toString(scores[i-1]), 80,y + j, Graphics.TOP|Graphics.LEFT);
        y = y + j + 12;
        j = 0;
        }
    }
}
