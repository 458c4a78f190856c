// Stands in for the RPC SDK's typed array base: a list of items that a subclass writes and reads
// one at a time.
package com.mitanex.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayType {
	private final ArrayList<Object> fItems;

	public ArrayType() {
		fItems = new ArrayList<Object>();
	}

	public ArrayType(int aSize) {
		fItems = new ArrayList<Object>(aSize);
	}

	public ArrayType(Collection initialItems) {
		fItems = new ArrayList<Object>(initialItems);
	}

	public ArrayType(Object[] initialItems) {
		this(Arrays.asList(initialItems));
	}

	public void addItem(Object anItem) {
		fItems.add(anItem);
	}

	public void insertItem(Object anItem, int anIndex) {
		fItems.add(anIndex, anItem);
	}

	public void replaceItemAtIndex(Object anItem, int anIndex) {
		fItems.set(anIndex, anItem);
	}

	public Object __getItemAtIndex(int anIndex) {
		return fItems.get(anIndex);
	}

	public int count() {
		return fItems.size();
	}

	public abstract void writeItemToMessage(Message aMessage, int index);

	public abstract void readItemFromMessage(Message aMessage, int index);
}
