package MitaNex.Elements.System;

// Stands in for the runtime library's by-reference parameter holder (var/out parameters).

public class VarParameter<T> {
}
