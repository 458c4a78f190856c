/*
 * Wraps one list row's root view and sets its icon, main text and detail text, with their colour
 * and typeface, by finding child views by id. Each setter looks its child up again on every call
 * and quietly does nothing when that id is missing or is not the expected widget type. The colour
 * setters all write the same text colour, so the last one called decides what shows.
 */
package com.ralridor.weather;

import android.view.ViewGroup;

public class StandardListItem {
    private final android.view.ViewGroup rootView;
    /**
     * The cast to ViewGroup means a view that is not a ViewGroup fails here with a
     * ClassCastException, not later when a child is looked up.
     */
    StandardListItem(android.view.View view) {
        if(view == null)
            throw new IllegalArgumentException("viewGroup");
        this.rootView = (android.view.ViewGroup)view;
    }
    /**
     * Returns the same root view given to the constructor, so callers can hand it back as an
     * adapter row after styling it.
     */
    ViewGroup getview() {
        return this.rootView;
    }
    /**
     * No-op when R.id.icon is absent or is not an ImageView; the int overload below does the same
     * with a resource id.
     */
    void setIcon(android.graphics.drawable.Drawable newValue) {
        android.view.View element = this.rootView.findViewById(R.id.icon);
        android.widget.ImageView imageView = element instanceof android.widget.ImageView ? (android.widget.ImageView)element : null;
        if(imageView != null)
            imageView.setImageDrawable(newValue);
    }
    void setIcon(int newValue) {
        android.view.View element = this.rootView.findViewById(R.id.icon);
        android.widget.ImageView imageView = element instanceof android.widget.ImageView ? (android.widget.ImageView)element : null;
        if(imageView != null)
            imageView.setImageResource(newValue);
    }
    /**
     * Unlike settext, a null value here is rejected with an exception rather than treated as
     * empty.
     */
    void setText(java.lang.String newValue) {
        if(newValue == null)
            throw new IllegalArgumentException("newValue");
        android.view.View element = this.rootView.findViewById(R.id.text);
        android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
        if(textView != null)
            textView.setText(newValue);
    }
    /**
     * Shares the main text colour with setRed and setColor: false resets to black rather than
     * restoring an earlier colour, so setColor(c) followed by setGray(false) leaves the text
     * black.
     */
    void setGray(boolean newValue) {
        if(newValue) {
            android.view.View element = this.rootView.findViewById(R.id.text);
            android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView != null)
                textView.setTextColor(android.graphics.Color.GRAY);
        }
        else {
            android.view.View element = this.rootView.findViewById(R.id.text);
            android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView != null)
                textView.setTextColor(android.graphics.Color.BLACK);
        }
    }
    void setRed(boolean newValue) {
        if(newValue) {
            android.view.View element = this.rootView.findViewById(R.id.text);
            android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView != null)
                textView.setTextColor(android.graphics.Color.RED);
        }
        else {
            android.view.View element = this.rootView.findViewById(R.id.text);
            android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView != null)
                textView.setTextColor(android.graphics.Color.BLACK);
        }
    }
    /**
     * Switches between DEFAULT_BOLD and DEFAULT, so any other typeface set on the text earlier is
     * replaced either way.
     */
    void setBold(boolean newValue) {
        if(newValue) {
            android.view.View element = this.rootView.findViewById(R.id.text);
            android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView != null)
                textView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        }
        else {
            android.view.View element = this.rootView.findViewById(R.id.text);
            android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView != null)
                textView.setTypeface(android.graphics.Typeface.DEFAULT);
        }
    }
    void setColor(int newValue) {
        android.view.View element = this.rootView.findViewById(R.id.text);
        android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
        if(textView != null)
            textView.setTextColor(newValue);
    }
    /**
     * Targets R.id.detailText, the second text in the row; null throws, and a missing view is
     * skipped.
     */
    void setDetailText(java.lang.String newValue) {
        if(newValue == null)
            throw new IllegalArgumentException("newValue");
        android.view.View element = this.rootView.findViewById(R.id.detailText);
        android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
        if(textView != null)
            textView.setText(newValue);
    }
    void setDetailColor(int newValue) {
        android.view.View element = this.rootView.findViewById(R.id.detailText);
        android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
        if(textView != null)
            textView.setTextColor(newValue);
    }
    /**
     * Same bold toggle as setBold, applied to the detail text instead of the main text.
     */
    void setDetailBold(boolean newValue) {
        if(newValue) {
            android.view.View element = this.rootView.findViewById(R.id.detailText);
            android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView != null)
                textView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        }
        else {
            android.view.View element = this.rootView.findViewById(R.id.detailText);
            android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView != null)
                textView.setTypeface(android.graphics.Typeface.DEFAULT);
        }
    }
    /**
     * Null-tolerant setter: a null value clears the text to "", and if no TextView is found it
     * returns before any change is made.
     */
    void settext(java.lang.String value) {
        android.widget.TextView textView;
        if(value != null) {
            android.view.View element = this.rootView.findViewById(R.id.text);
            textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView == null)
                return;
        }
        else {
            android.view.View element = this.rootView.findViewById(R.id.text);
            textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
            if(textView == null)
                return;
            value = "";
        }
        textView.setText(value);
    }
    /**
     * Returns null both when the text view is missing and when getText() yields null, so callers
     * cannot tell those cases apart.
     */
    java.lang.String gettext() {
        android.view.View element = this.rootView.findViewById(R.id.text);
        android.widget.TextView textView = element instanceof android.widget.TextView ? (android.widget.TextView)element : null;
        if(textView != null) {
            java.lang.CharSequence value = textView.getText();
            if(value != null)
                return value.toString();
        }
        return null;
    }
}
