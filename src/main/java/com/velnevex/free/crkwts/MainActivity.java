/*
 * Shows an email field and a button; a tap on the button opens Main2Activity, carrying the typed
 * text.
 */
package com.velnevex.free.crkwts;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MainActivity extends AppCompatActivity {

    private EditText et_email;
    private Button btn_crack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        et_email = findViewById(R.id.et_email);
        btn_crack = findViewById(R.id.btnCrack);

        btn_crack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(MainActivity.this, Main2Activity.class);
                // The text is read at click time, not in onCreate, so the latest edit is sent; the
                // key must match the one Main2Activity reads.
                i.putExtra("USER_EMAIL", et_email.getText().toString());
                startActivity(i);
            }
        });
    }
}
