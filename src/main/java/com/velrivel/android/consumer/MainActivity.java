package com.velrivel.android.consumer;

public class MainActivity extends BaseActivity {}
