package com.velrivel.android.consumer;

public class ProductDetailActivity extends BaseActivity {}
