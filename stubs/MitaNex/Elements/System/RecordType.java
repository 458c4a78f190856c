package MitaNex.Elements.System;

// Stands in for the runtime library's marker annotation for a type with value (record) semantics.

public @interface RecordType {
}
