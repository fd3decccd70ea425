package pl.ixranix.otm.slowo.r1;

import java.util.ArrayList;
import java.util.stream.Collectors;

import pl.ixranix.otm.slownik.r1.Pozycja;
import pl.ixranix.otm.slownik.r1.Slownik;
import pl.ixranix.otm.slownik.r1.Wartosc;

public final class Importer {
  
  /**
   * Builds a fresh mutable r1 dictionary from the exchange model; the inverse of Eksporter.
   */
  public Slownik importuj(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
    return slownik(slownik);
  }

  private Slownik slownik(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Slownik slownik) {
    Slownik _slownik = new Slownik();
    // The identifier object must exist before its getters are chained on the following lines.
    _slownik.setIdentyfikator(new Slownik.Identyfikator());
    // Converts by constant name; an unknown name throws IllegalArgumentException.
    _slownik.getIdentyfikator().setObszar(Slownik.Identyfikator.Obszar.valueOf(slownik.identyfikator().obszar().name()));
    _slownik.getIdentyfikator().setTyp(Slownik.Identyfikator.Typ.valueOf(slownik.identyfikator().typ().name()));
    _slownik.getIdentyfikator().setNumer(slownik.identyfikator().numer());
    _slownik.setNazwa(slownik.nazwa());
    // Appends to the list owned by the new object, since only its getter is used here.
    _slownik.getPozycje().addAll(slownik.pozycje().stream().map(this::pozycja).collect(Collectors.toCollection(ArrayList::new)));
    return _slownik;
  }
  
  private Pozycja pozycja(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Pozycja pozycja) {
    Pozycja _pozycja = new Pozycja();
    _pozycja.setKod(pozycja.kod());
    _pozycja.setTyp(Pozycja.Typ.valueOf(pozycja.typ().name()));
    _pozycja.getWartosci().addAll(pozycja.wartosci().stream().map(this::wartosc).collect(Collectors.toCollection(ArrayList::new)));
    // Child positions are converted recursively with the same method.
    _pozycja.getPozycje().addAll(pozycja.pozycje().stream().map(this::pozycja).collect(Collectors.toCollection(ArrayList::new)));
    return _pozycja;
  }
  
  private Wartosc wartosc(pl.ixranix.pomost.slowniki.rozszerzenia.poziom1.model.Wartosc wartosc) {
    Wartosc _wartosc = new Wartosc();
    _wartosc.setData(wartosc.data());
    _wartosc.setKod(wartosc.kod());
    _wartosc.setOpis(wartosc.opis());
    return _wartosc;
  }
}
