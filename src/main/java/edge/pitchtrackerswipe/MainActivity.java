package edge.pitchtrackerswipe;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

/**
 * Start of the app: swipes between the Home pitcher (page 0) and the Visitors pitcher (page 1)
 * and holds the sums both fragments share.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Static, so both fragments read and write the same sums, and they outlive the activity; the
     * tests zero them before each run.
     */
    static int mainHome;    //sum of the home pitcher
    static int mainVis;     //sum of the visitor pitcher
    static int mainTotal;   //both sums together
    Home home = new Home();
    Visitors visitors = new Visitors();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            public Fragment getItem(int position) {
                // Every position other than 0 gives the Visitors page; getCount keeps positions to
                // 0 and 1.
                return position == 0 ? home : visitors;
            }

            public int getCount() {
                return 2;
            }
        });
        // Visitor clicks only set mainVis, so the combined total is redrawn on each swipe.
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            public void onPageSelected(int position) {
                home.updateTotals();
            }
        });
    }
}
