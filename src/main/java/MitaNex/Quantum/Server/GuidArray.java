/*
 * Typed wrapper over ArrayType holding UUID items, reported as type name "Guid". Add, insert,
 * replace and get delegate to the base class, and get casts the stored object to UUID. Items are
 * written and read one at a time with writeGuid and readGuid under a null name.
 */
package MitaNex.Quantum.Server;

import com.mitanex.sdk.ArrayType;
import com.mitanex.sdk.Message;

import java.util.Collection;
import java.util.UUID;

public class GuidArray extends ArrayType {
  public GuidArray() {
  }

  public GuidArray(int aSize) {
    super(aSize);
  }

  public GuidArray(Collection initialItems) {
    super(initialItems);
  }

  public GuidArray(Object[] initialItems) {
    super(initialItems);
  }
  public void addItem(UUID anItem) {
    super.addItem(anItem);
  }

  public void insertItem(UUID anItem, int anIndex) {
    super.insertItem(anItem, anIndex);
  }

  public void replaceItemAtIndex(UUID anItem, int anIndex) {
    super.replaceItemAtIndex(anItem, anIndex);
  }

  public UUID getItemAtIndex(int anIndex) {
    return (UUID)super.__getItemAtIndex(anIndex);
  }

  public Class itemClass() {
    return UUID.class;
  }

  public String itemTypeName() {
    return "Guid";
  }

  public void writeItemToMessage(Message aMessage, int index) {
    aMessage.writeGuid(null, getItemAtIndex(index));
  }

  public void readItemFromMessage(Message aMessage, int index) {
    // The index argument is ignored: each read appends, so items land in the order they are read.
    addItem(aMessage.readGuid(null));
  }

}
