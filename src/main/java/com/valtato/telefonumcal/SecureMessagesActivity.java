/*
 * Shows an editable text loaded from the private preferences file "dosya". When the save button is
 * pressed, it writes the edited text back under the same key, then finishes and ends the process.
 */
package com.valtato.telefonumcal;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

public class SecureMessagesActivity extends Activity 
{
	EditText metin, metinmap;
	final String SAVED_TEXT = "saved_text";
	final String SAVED_MAP = "saved_map";

	ImageButton save;
	SharedPreferences sPref;
	
	    @Override
	    public void onCreate(Bundle savedInstanceState)
	    {
	        super.onCreate(savedInstanceState);
	        
	        setContentView(R.layout.activity_main);
	        
	        metin = findViewById(R.id.metin);
	        save = findViewById(R.id.save);

	        sPref = getSharedPreferences("dosya", MODE_PRIVATE);
	        // Until something has been saved, the literal default is shown instead.
	        String savedText = sPref.getString(SAVED_TEXT, "mywife");
	        metin.setText(savedText);	    
		
	        
	        save.setOnClickListener(new View.OnClickListener() 
            {
    		  public void onClick(View v) 
    		  {
    			    
    			sPref = getSharedPreferences("dosya", MODE_PRIVATE);
  	    		SharedPreferences.Editor ed = sPref.edit();
  	    		ed.putString(SAVED_TEXT, metin.getText().toString());
  	    		// commit() writes synchronously, so the text is stored before the process is ended
  	    		// two lines later.
  	    		ed.commit();
    		    finish();
    		    System.exit(0);
    		  }
    		});
		        
	       
	    }
}
