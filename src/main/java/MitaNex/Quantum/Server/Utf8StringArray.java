/*
 * A string-typed ArrayType. The typed add, insert and replace methods pass the item straight to
 * the base class. getItemAtIndex casts what the base class stores back to String. The write and
 * read pair moves one item at a time through a Message as a UTF-8 string.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ArrayType;
import com.mitanex.sdk.Message;

import java.util.Collection;

/**
 * Typed array whose items are strings.
 */
public class Utf8StringArray extends ArrayType {
  public Utf8StringArray() {
  }

  public Utf8StringArray(int aSize) {
    super(aSize);
  }

  public Utf8StringArray(Collection initialItems) {
    super(initialItems);
  }

  public Utf8StringArray(Object[] initialItems) {
    super(initialItems);
  }
  public void addItem(String anItem) {
    super.addItem(anItem);
  }

  public void insertItem(String anItem, int anIndex) {
    super.insertItem(anItem, anIndex);
  }

  public void replaceItemAtIndex(String anItem, int anIndex) {
    super.replaceItemAtIndex(anItem, anIndex);
  }

  /**
   * The cast throws ClassCastException when an untyped constructor or base-class method has stored
   * an item that is not a string.
   */
  public String getItemAtIndex(int anIndex) {
    return (String)super.__getItemAtIndex(anIndex);
  }

  public Class itemClass() {
    return String.class;
  }

  public String itemTypeName() {
    return "Utf8String";
  }

  /**
   * The first argument to writeUtf8String is null; only the item at the given index is written.
   */
  public void writeItemToMessage(Message aMessage, int index) {
    aMessage.writeUtf8String(null, getItemAtIndex(index));
  }

  /**
   * index is not used; each read appends, so items must be read in index order.
   */
  public void readItemFromMessage(Message aMessage, int index) {
    addItem(aMessage.readUtf8String(null));
  }

}
