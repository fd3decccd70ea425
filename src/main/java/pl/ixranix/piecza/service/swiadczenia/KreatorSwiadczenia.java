package pl.ixranix.piecza.service.swiadczenia;

import java.util.Map;

import pl.ixranix.pomost.orm.Decyzja;

/**
 * Kreator jednego rodzaju świadczenia do decyzji: przygotowuje podpowiedź (kontener) i sprawdza ją
 * przed utworzeniem świadczenia.
 */
public interface KreatorSwiadczenia {

    /**
     * Builds the container for the decision; after it is filled in, bledy checks it before the
     * benefit is created.
     */
    KreatorSwiadczeniaContainer kreuj(Decyzja decyzja);

    /**
     * Błędy kontenera: klucz to ścieżka pola formularza, wartość to komunikat; pusta mapa, gdy
     * błędów brak.
     */
    Map<String, String> bledy(KreatorSwiadczeniaContainer kontener);

}
