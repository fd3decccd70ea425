/*
 * Stand-in for the expander shipped with the interview form schema of package
 * pl.gov.du.r2021.poz893.wywiad.cz5 (the schema's generated classes and helpers are not in the
 * sources). Callers hand it a document built from a template and save what it returns. The stand-
 * in has no expansion rules of its own: it returns the document it was given, complete as the
 * template made it.
 */
package pl.gov.du.r2021.poz893.wywiad.cz5;

public class Expander {

    public Dokument expand(Dokument dokument) {
        return dokument;
    }
}
