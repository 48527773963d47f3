package com.velnevex.free.crkwts;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Random;

public class Main2Activity extends AppCompatActivity {

    private TextView tv_console;
    private EditText tv_score;
    private ScrollView scrollv1;
    private Button btn_share;

    private ProgressBar progressBar;
    private TextView tv_progress;
    private LinearLayout linearResult;
    private TextView tv_result;

    private String[] txt = {"", ">Preparing Generator!",
            ">Importing Packets!", ">@Whatsapp_Server -Imported.",
            ">@Whatsapp_Server_2015 -Imported.",
            ">@Whatsapp_Server_v1.27 -Imported.",
            ">@REQUIRE, @Whatsapp*!", ">._Server.authenticate",
            ">Response:  Authenticated.", ">@NEXT, WAIT SERVER",
            ">Whatsapp_Server@COMUNICATE!", ">@REQUIRE, @Whatsapp*!",
            ">._Server.authenticate()", ">USER IS CONNECTED!",
            ">SERVER RESPONSE IS OK.", ">ACCESS ACCOUNT: #FFx0554",
            ">MEMORY LOADED CORRECTLY",
            ">PREARING PACKETS #Whatsapp_v1.27",
            ">C_ CONTAINS 15900 PACKETS", ">C_ LISTENING ON PORT 44",
            ">C_ IS COLLECTING TOKENS", ">C_ IS BACK WITH 80 TOKENS",
            ">C_ WAIT 50ms", ">C_ PACKING",
            ">C_ IS calculating x0x FOR KEYS",
            ">C_ IS calculating x0x FOR COINS",
            ">C_.plot_twist(x0x,x0x,x0x)", ">C_FINISHED", ">@SAVE FOR C_!",
            ">#MEMORY IS FREE", ">ACCESS TO SERVER!",
            ">SERVER RESPONSE IS READY.", ">ACCESS POINT: #ffX104",
            ">MEMORY LOADED CORRECTLY",
            ">PREPRARING TO INJECT #Whatsapp_SERVER_v1.27.C_",
            ">GENERATOR IS IN WAITING MODE",
            ">NOTES: CAN NOT VERIFY SESSION", ">WAITING FOR USER",
            "Congratulations! You have cracked the pin", ""};

    private String u_email;
    private String my_password_result;

    private AdView mAdView;
    private static final String CHAR_LIST = "1234567890";
    private static final int RANDOM_STRING_LENGTH = 6;

    private InterstitialAd interstitial;
    InterstitialAd mInterstitialAd;

    private int progressStatus = 0;

    private String console = "";
    private int p = 0;
    private Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        prepareAds();

        tv_console = findViewById(R.id.tv_console);
        scrollv1 = findViewById(R.id.scrollv1);
        progressBar = findViewById(R.id.progressBar1);
        tv_progress = findViewById(R.id.tv_progress);
        linearResult = findViewById(R.id.linearResult);
        tv_result = findViewById(R.id.tv_result);
        btn_share = findViewById(R.id.btnShare);


        Intent i = getIntent();
        u_email = i.getStringExtra("USER_EMAIL");
        // Consume touches so the user cannot scroll the console manually
        scrollv1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        new Thread(new Runnable() {
            @Override
            public void run() {

                int step = 0;
                while (step < 39) {
                    final int postedStep = ++step;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            progressStatus = postedStep;
                            progressBar.setVisibility(View.VISIBLE);

                            showProgressText();
                            showConsoleText();

                        }
                    });
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();

        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.methodShare(Main2Activity.this);
            }
        });


    }


    private void showProgressText() {
        if (progressStatus == 5) {
            tv_progress.setText("WORKING...");
        } else if (progressStatus == 10) {
            tv_progress.setText("Requesting Servers...");
        } else if (progressStatus == 15) {
            tv_progress.setText("Attemping Connection for " + u_email + "...");
        } else if (progressStatus == 20) {
            tv_progress.setText("Waiting for Server...");
        } else if (progressStatus == 23) {
            tv_progress.setText("Connection established");
        } else if (progressStatus == 26) {
            tv_progress.setText("Connected to: " + u_email);
        } else if (progressStatus == 32) {
            tv_progress.setText("Generating resources...");
        } else if (progressStatus == 36) {
            tv_progress.setText("User verification : Success");
        } else if (progressStatus == 39) {
            my_password_result = generateRandomString();
            tv_progress.setText("Congratulations!");
            progressBar.setVisibility(View.GONE);
            tv_result.setText(String.format(getResources().getString(R.string.tv_result), u_email, my_password_result));

            linearResult.setVisibility(View.VISIBLE);

            showInterstitial();
        }

    }

    private void showConsoleText() {
        console = tv_console.getText().toString();
        tv_console.setText(console + " " + txt[progressStatus] + " \n" + " \n");
        scrollv1.fullScroll(View.FOCUS_DOWN);

    }

    public String generateRandomString() {
        StringBuffer randStr = new StringBuffer();
        for (int i = 0; i < RANDOM_STRING_LENGTH; i++) {
            int number = getRandomNumber();
            char ch = CHAR_LIST.charAt(number);
            randStr.append(ch);
        }
        return randStr.toString();

    }

    /**
     * This method generates random numbers
     *
     * @return int
     */
    private int getRandomNumber() {
        Random rndm = new Random();

        return rndm.nextInt(CHAR_LIST.length());
    }


    private void prepareAds() {

        MobileAds.initialize(getApplicationContext(), getResources().getString(R.string.banner_ad_unit_id));
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        requestNewInterstitial();

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();

            }
        });


    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    public void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
}
