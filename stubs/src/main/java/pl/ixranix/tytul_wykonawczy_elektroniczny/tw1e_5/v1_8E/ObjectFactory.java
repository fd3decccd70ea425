/*
 * Stand-in for the JAXB ObjectFactory generated from the schema of the electronic enforcement
 * title TW-1(5) v1-8E (package bound to pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E),
 * which is not in the sources: the factory methods its callers use.
 */
package pl.ixranix.tytul_wykonawczy_elektroniczny.tw1e_5.v1_8E;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public TDokument createTDokument() {
        return new TDokument();
    }

    public TTrescDokumentu createTTrescDokumentu() {
        return new TTrescDokumentu();
    }

    public TWniosek createTWniosek() {
        return new TWniosek();
    }

    public TNaglowekTW1 createTNaglowekTW1() {
        return new TNaglowekTW1();
    }

    public TNaglowekTW1.KodFormularza createTNaglowekTW1KodFormularza() {
        return new TNaglowekTW1.KodFormularza();
    }

    public TTW1 createTTW1() {
        return new TTW1();
    }

    public TDaneReferencyjneTW1 createTDaneReferencyjneTW1() {
        return new TDaneReferencyjneTW1();
    }

    public TTW1.Zobowiazany createTTW1Zobowiazany() {
        return new TTW1.Zobowiazany();
    }

    public TTW1.Zobowiazany.OsobaFizyczna createTTW1ZobowiazanyOsobaFizyczna() {
        return new TTW1.Zobowiazany.OsobaFizyczna();
    }
}
