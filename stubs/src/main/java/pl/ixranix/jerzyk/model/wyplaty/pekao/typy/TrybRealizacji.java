/*
 * Stand-in for the enum TrybRealizacji (the execution modes of a Pekao cash-payment order) of the
 * outside bank-file library, which is not in the sources. Its only caller lists every constant for
 * the form; the library's constants are not known here, so none are declared: the form offers no
 * mode until the real library is used.
 */
package pl.ixranix.jerzyk.model.wyplaty.pekao.typy;

public enum TrybRealizacji {
}
