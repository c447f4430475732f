/*
 * Empty subclass of EntryActivity in the wxapi package, adding nothing of its own.
 */
package com.lansazo.mas.fan.wxapi;

public class WXEntryActivity extends EntryActivity {}
