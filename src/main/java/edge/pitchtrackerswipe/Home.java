package edge.pitchtrackerswipe;

import android.content.ActivityNotFoundException;
import android.content.Context;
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

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Home pitcher tab: counts strikes, balls and hits and combines its sum with the visitor sum in
 * MainActivity.
 */
public class Home extends Fragment implements View.OnClickListener {
    private static final String TAG = "Home";
    EditText pitcherHome;    //input for the home pitchers name
    TextView totalText, strikesText, ballsText, txtHits;    //these display the total, strikes, balls and hits
    int numOfStrikesHome;        //total of strikes
    int numOfBallsHome;        //total of balls
    int sumHome;            //total strikes plus total balls plus total hits
    int numTotalStrikeHome, numTotalBallHome, numTotalHitsHome;    //running totals used for the sum, cleared on reset
     static final int READ_BLOCK_SIZE = 100;
   private AdView mAdView;
    /**
     * Static so code outside this fragment can reach the combined total view; it holds the view
     * from the most recent onCreateView.
     */
    public static TextView txtAll;
int numTotalHome,numHitsHome;
   public View onCreateView(LayoutInflater inflater,  ViewGroup container,Bundle savedInstanceState){

	   // attachToRoot is false because the fragment manager attaches the returned view itself.
	   View v =inflater.inflate(R.layout.home,container,false);
       
     //================declares and sets the onClick for each button=======================================
        Button btnHomeStrike = (Button) v.findViewById(R.id.btnStrikeHome);
        btnHomeStrike.setOnClickListener(this);

        Button btnHomeBall = (Button) v.findViewById(R.id.btnBallHome);
        btnHomeBall.setOnClickListener(this);

        Button btnHomeStrikeUndo = (Button) v.findViewById(R.id.btnStrikeUndoHome);
        btnHomeStrikeUndo.setOnClickListener(this);

        Button btnHomeBallUndo = (Button) v.findViewById(R.id.btnBallUndoHome);
        btnHomeBallUndo.setOnClickListener(this);

        Button btnReset = (Button) v.findViewById(R.id.btnRest);
        btnReset.setOnClickListener(this);

        Button btnEmailHome = (Button) v.findViewById(R.id.btnEmailHome);
        btnEmailHome.setOnClickListener(this);

        Button btnHit = (Button) v.findViewById(R.id.btnHomeHit);
        btnHit.setOnClickListener(this);

        Button btnUndoHit = (Button) v.findViewById(R.id.btnHomeHitUndo);
        btnUndoHit.setOnClickListener(this);

   //========================Assigns variable to display results======================================
        pitcherHome = (EditText) v.findViewById(R.id.txtPitcherHome);     //input the home pitchers name
        totalText = (TextView)v.findViewById(R.id.txtHomeTotal);         //displays total number
        strikesText = (TextView)v.findViewById(R.id.txtHomeStrikes);          //displays only strikes to home pitcher
        ballsText = (TextView) v.findViewById(R.id.txtHomeBalls);                //displays only balls to home pitcher
        txtAll=(TextView) v.findViewById(R.id.txtAll);
        txtHits=(TextView) v.findViewById(R.id.txtHomeHit);
       //============================================Ads set up and display==================================
        mAdView = (AdView) v.findViewById(R.id.adView);
     	// Starts an ad load as soon as the view is built; the result does not affect the counters.
     	AdRequest adRequest = new AdRequest.Builder().build();
    	mAdView.loadAd(adRequest);
       	
       	 return v;
    }
//================================================================================================================
public void updateTotals(){
	// Recomputes and redraws the combined total from both sums, also after a visitor reset.
	MainActivity.mainTotal=MainActivity.mainHome+MainActivity.mainVis;
	txtAll.setText(String.valueOf(MainActivity.mainTotal));
}
//================================================================================================================
    public void onClick(View v) {    //each button is assigned an ID when view is created
        switch (v.getId()) {

            case R.id.btnStrikeHome:            //this action is born when the Strike Home button is hit on the Home View1
                    numOfStrikesHome++;        //adds 1 strikes to the total number
                    numTotalStrikeHome++;    //adds 1 to the running strike total
                    // The sum is built from the running totals, not the displayed counts, so undo
                    // buttons lower the strike, ball or hit display but never lower the total.
                    sumHome = numTotalBallHome + numTotalStrikeHome+numTotalHitsHome;        //adds strikes, balls and hits (Your total)
                    // Publishes this side's sum so the visitor fragment's clicks and updateTotals
                    // can combine both sides.
                    MainActivity.mainHome=sumHome;
                    // Example: home sum 7 and visitor sum 5 give a combined total of 12 in txtAll.
                    MainActivity.mainTotal=MainActivity.mainHome+MainActivity.mainVis;
                    txtAll.setText(String.valueOf(MainActivity.mainTotal));
                   totalText.setText(String.valueOf(sumHome));                //updates the total text view
                    strikesText.setText(String.valueOf(numOfStrikesHome));    //updates the Strike text view
                   
                
                break;                        //breaks Strikes Home

            // Only the displayed strike count drops; the running total, sumHome and the shared
            // totals stay as they were, and the count can go below zero.
            case R.id.btnStrikeUndoHome:
                        numOfStrikesHome--;            //subtract 1 strike from total
                    strikesText.setText(String.valueOf(numOfStrikesHome));    //updates the Strike text view
                     break;            //breaks Undo button

            // Clears every home counter and the home sum; the combined total keeps the visitor sum.
            case R.id.btnRest:
                   numOfStrikesHome = 0;            //sets the total number of strikes back to 0
                  numTotalStrikeHome = 0;
                     numOfBallsHome = 0;    //sets the total number of balls back to 0
                    numOfBallsHome = 0;
                    numTotalBallHome=0;
                    numHitsHome = 0;
                    numTotalHitsHome=0;
                    sumHome = 0;            //rest sum of strikes balls to 0
                    MainActivity.mainTotal=MainActivity.mainVis;
                    MainActivity.mainHome=0;
                    strikesText.setText(String.valueOf(numOfStrikesHome));    //displays 0 in strikes text view
                    ballsText.setText(String.valueOf(numOfBallsHome));        //displays 0 in balls text view
                      totalText.setText(String.valueOf(sumHome));                //displays 0 in total text view  
                      txtHits.setText(String.valueOf(numHitsHome));
                          txtAll.setText(String.valueOf(MainActivity.mainTotal));
                   break;            //breaks rest

            case R.id.btnBallHome:            //adds 1 ball to score
                 numOfBallsHome++;                //adds balls to current ball total
                    numTotalBallHome++;            //adds 1 ball to total ball, this will be used when balls undo button is used for accurate subtraction
                   sumHome = numTotalBallHome + numTotalStrikeHome+numTotalHitsHome;         //total balls, strikes and hits
                    MainActivity.mainHome=sumHome;
                    MainActivity.mainTotal=MainActivity.mainHome+MainActivity.mainVis;
                    txtAll.setText(String.valueOf(MainActivity.mainTotal)); 
                  ballsText.setText(String.valueOf(numOfBallsHome));        //updates the ball text view
                   totalText.setText(String.valueOf(sumHome));                //updates the total text view
                    
                    
                      break;            //end of balls home

            // Only the displayed ball count drops; the sum keeps the ball, and repeated undos can
            // show a negative count.
            case R.id.btnBallUndoHome:
                    numOfBallsHome--;                    //subtracts 1 ball from the orriginal total
                     ballsText.setText(String.valueOf(numOfBallsHome));        //updates the ball text view
                   break;            //ends undo

            
            // Sends the values currently shown on screen, so after an undo the message reports the
            // lowered counts beside the unreduced total.
            case R.id.btnEmailHome:
                String balls = ballsText.getText().toString();    //reads the balls text
               String strikes = strikesText.getText().toString();    //reads the strikes text
                String total = totalText.getText().toString();    //reads the total text
              String p1 = pitcherHome.getText().toString();    //reads the pitchers name

                try {
                

                  
                    String file_name="homePitches.txt";
                
                // MODE_PRIVATE replaces any earlier file content, so the file only ever holds the
                // latest home summary.
                FileOutputStream fos = v.getContext().openFileOutput(file_name,Context.MODE_PRIVATE);
                String detailsHome1 = "Pitcher: " + p1 + " Total: "
                        + total + "  Strikes: " + strikes + "  Balls: " + balls ;
                // getBytes uses the platform default charset, which matters for non-ASCII pitcher
                // names.
                fos.write(detailsHome1.getBytes());
                fos.close();
               
                
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("message/rfc822");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{"pitchtracker@mail.example"});
                i.putExtra(Intent.EXTRA_SUBJECT, "Pitching Totals");
                i.putExtra(Intent.EXTRA_TEXT   , detailsHome1);
               
                try {
                    // The chooser lets the user pick any app that handles message/rfc822; with
                    // none installed the catch shows a toast instead.
                    startActivity(Intent.createChooser(i, "Send mail..."));
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(v.getContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                }
            }catch(IOException e){
                e.printStackTrace();}
                break;
            	// Hits count toward the total pitch sum alongside strikes and balls.
            	case R.id.btnHomeHit:            //adds 1 hit to score
                    numHitsHome++;                //adds 1 to current hit total
                       numTotalHitsHome++;            //adds 1 to the running hit total used for the sum
                      sumHome = numTotalBallHome + numTotalStrikeHome+numTotalHitsHome;         //total balls, strikes and hits
                       MainActivity.mainHome=sumHome;
                        MainActivity.mainTotal=MainActivity.mainHome+MainActivity.mainVis;
                        txtAll.setText(String.valueOf(MainActivity.mainTotal)); 
                     txtHits.setText(String.valueOf(numHitsHome));        //updates the hit text view
                      totalText.setText(String.valueOf(sumHome));                //updates the total text view
                      
                      
                         break;    	
                         // Only the displayed hit count drops; the running hit total and the sum
                         // are untouched.
                         case R.id.btnHomeHitUndo:
                        	 numHitsHome--;                    //subtracts 1 hit from the orriginal total
                        	 txtHits.setText(String.valueOf(numHitsHome));                    //updates the hit text view
                             
                        	 break;
        }            //end case
    }
}
