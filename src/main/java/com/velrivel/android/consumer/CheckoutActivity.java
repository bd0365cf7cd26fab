package com.velrivel.android.consumer;

public class CheckoutActivity extends BaseActivity {}
