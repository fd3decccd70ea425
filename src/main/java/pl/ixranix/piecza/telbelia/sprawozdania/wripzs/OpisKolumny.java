package pl.ixranix.piecza.telbelia.sprawozdania.wripzs;

/**
 * A column with a name and a kind, either a collection or a single object.
 */
public class OpisKolumny {

    public static enum Typ {
        KOLEKCJA, OBIEKT
    }

    private String nazwa;
    private Typ typ;

}
