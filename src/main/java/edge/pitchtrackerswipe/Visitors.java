package edge.pitchtrackerswipe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Visitor pitcher tab: mirrors Home, but publishes its sum only to mainVis and writes the
 * combined total only on reset, where it zeroes it until Home redraws it.
 */
public class Visitors extends Fragment implements View.OnClickListener{
	 private static final String TAG = "Visitors";  
	 EditText pitcherVis;    //editText for visit pitchers name
	    TextView tv, sv, bv, txtHitsVis;        //textViews to display values to certian things
	   int numOfStrikesVis;        //total of strikes
	   int numOfBallsVis;        //total of balls
	   int sumVis;        //total strikes plus total balls plus total hits
	    int numTotalStrikeVis, numTotalBallVis, numTotalHitsVis;    //running totals used for the sum, cleared on reset
	  int numHitsVis;
    
    private AdView mAdView;
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState){
		View v=inflater.inflate(R.layout.visitors,container,false);   
		   //=================================================================================================
        //=====================Button ID declared and sets the onClick listener=========================================
    	
	     Button btnVisStrike = (Button) v.findViewById(R.id.btnStrikeVis);
	     btnVisStrike.setOnClickListener(this);
        //=================================================================================================
	     Button btnVisBall = (Button) v.findViewById(R.id.btnBallsVis);
        btnVisBall.setOnClickListener(this);
        //=================================================================================================
       Button btnVisStrikeUndo = (Button) v.findViewById(R.id.btnStrikeUndoVis);
       btnVisStrikeUndo.setOnClickListener(this);
        //=================================================================================================
        Button btnVisBallUndo = (Button) v.findViewById(R.id.btnBallsUndoVis);
       btnVisBallUndo.setOnClickListener(this);
       //===========================================Assigns the RESET button==============================
	     Button btnResetVis = (Button) v.findViewById(R.id.btnResetVis);
       btnResetVis.setOnClickListener(this);
       //==========================================Assigns the EMAIL button===============================
	     Button btnEmailVis = (Button) v.findViewById(R.id.btnEmailVis);
        btnEmailVis.setOnClickListener(this);
       //========================================Assigns The hit button
        Button btnHitVis = (Button) v.findViewById(R.id.btnVisHit);
        btnHitVis.setOnClickListener(this);
       //=========================================Assigns The hit undo button
        Button btnUndoHitVis = (Button) v.findViewById(R.id.btnVisHitUndo);
        btnUndoHitVis.setOnClickListener(this);
      //=================================================================================================
        //============================Assigns the strings and text views===================================
        pitcherVis = (EditText) v.findViewById(R.id.txtPitcherVis);    //assigns pitcherVis to Visitors pitcher name
        tv = (TextView) v.findViewById(R.id.numTotalVis);                    //assigns total number 
        sv = (TextView) v.findViewById(R.id.numStrikeVis);                //assigns strikes 
        bv = (TextView) v.findViewById(R.id.numBallsVis);                //assigns balls
        txtHitsVis= (TextView) v.findViewById(R.id.txtVisHit);            //assigns hits
        //======================================Inits ads=======================================
        mAdView = (AdView)v.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // This fragment instance is created but never used or attached.
        Fragment newFragment = new Fragment();
        
        return v;
	}



public void onClick(View v) {
        switch (v.getId()) {

            // Only the displayed ball count drops; the running total and sumVis keep the ball, and
            // the count can go below zero.
            case R.id.btnBallsUndoVis:
                 numOfBallsVis--;                    //subtracts 1 ball from the visitors original total
                    bv.setText(String.valueOf(numOfBallsVis));                //updates the ball text view
                  break;                    //breaks the undo
            case R.id.btnBallsVis:

                   numOfBallsVis++;        //adds balls to visitor ball total
                    numTotalBallVis++;    //adds 1 ball to total ball, this will be used when balls undo button is used for accurate subtraction
                   bv.setText(String.valueOf(numOfBallsVis));                //updates the ball text view

                 // Example: 3 balls, 4 strikes and 1 hit give a visitor sum of 8.
                 sumVis = numTotalBallVis + numTotalStrikeVis+numTotalHitsVis;        //total balls, strikes and hits
                 // Only mainVis is set here; mainTotal and txtAll are recomputed on the next home
                 // click or updateTotals call.
                 MainActivity.mainVis=sumVis;
                  tv.setText(String.valueOf(sumVis));
                
                
                  break;
            // Unlike Home, nothing is written to a file; the email body is built straight from the
            // on-screen values.
            case R.id.btnEmailVis:

                String balls = bv.getText().toString();
                String strikes = sv.getText().toString();
                String total = tv.getText().toString();
                String pv = pitcherVis.getText().toString();
                // Counts come from the text views, so any undo shown there is reflected even
                // though the total is not reduced.
                String detailVis = "Pitcher: " + pv + " Total: "
                        + total + "  Strikes: " + strikes + "  Balls: " + balls ;
                
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"pitchtracker@mail.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Pitching Totals");
                i.putExtra(Intent.EXTRA_TEXT   , detailVis);
               
                try {
                    // If no app can handle the chooser, the exception is caught and a toast is
                    // shown instead.
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(v.getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
                break;

            // Resetting the visitor side also zeroes mainTotal; txtAll is not redrawn here, but
            // updateTotals redraws it from both sums on the swipe back to Home.
            case R.id.btnResetVis:
                   numOfBallsVis = 0;            //initializes the balls back to 0
                   numOfStrikesVis = 0;
                  numTotalStrikeVis= 0; //initialized the strikes back to 0
                   numTotalBallVis= 0;
                   sumVis = 0;            //resets the total
                   numHitsVis=0;
                   numTotalHitsVis=0;
                   MainActivity.mainTotal=0;
                   MainActivity.mainVis=0;
                   MainActivity.mainVis=0;
                    tv.setText(String.valueOf(sumVis));    //updates the total text view
                    sv.setText(String.valueOf(numOfStrikesVis));    //updates the Strike text view
                    bv.setText(String.valueOf(numOfBallsVis));        //updates the ball text view
                   txtHitsVis.setText(String.valueOf(numHitsVis));
                  break;

            // Only the displayed strike count drops; the sum and mainVis keep the strike.
            case R.id.btnStrikeUndoVis:
                 numOfStrikesVis--;            //subtracts 1 from number of strikes
                 sv.setText(String.valueOf(numOfStrikesVis));                //updates the Strike text view
               
               
                  break;

            case R.id.btnStrikeVis:

                  numOfStrikesVis++;        //adds 1 to strikes
                   // The running total only grows until reset, which keeps sumVis from being
                   // reduced by undos.
                   numTotalStrikeVis++;        //adds 1 to total strike, this will be used when strikes undo button is used for accurate subtraction
                  sv.setText(String.valueOf(numOfStrikesVis));                //updates the Strike text view
                   sumVis = numTotalBallVis + numTotalStrikeVis+numTotalHitsVis;        //total balls, strikes and hits
                   MainActivity.mainVis=sumVis;
                  tv.setText(String.valueOf(sumVis));                    //updates the total text view
                
                  break;
            case R.id.btnVisHit:
            
            	  numHitsVis++;        //adds 1 to hits
                   numTotalHitsVis++;        //adds 1 to the running hit total used for the sum
                  txtHitsVis.setText(String.valueOf(numHitsVis));                //updates the hit text view
                   sumVis = numTotalBallVis + numTotalStrikeVis+numTotalHitsVis;        //total balls, strikes and hits
                   MainActivity.mainVis=sumVis;
                  tv.setText(String.valueOf(sumVis));                    //updates the total text view
                 break;
// Only the displayed hit count drops; numTotalHitsVis and the sum are unchanged.
case R.id.btnVisHitUndo:
	numHitsVis--;
	 txtHitsVis.setText(String.valueOf(numHitsVis));                //updates the hit text view
	 break;
        }            //end case	
    }
}
