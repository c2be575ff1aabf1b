package com.lanrivio.nytz.business.market.fakeshell;

import bootstrap.SdkInitializer;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class MarketBaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        SdkInitializer.init(this);
        super.onCreate(savedInstanceState);
    }
}
