package pl.ixranix.pomost.empatia.dao.cbb.zmiany.wysylka;

import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.empatia.orm.cbb.zmiany.ZnacznikOperacjiDoWysylki;

public interface ZnacznikOperacjiDoWysylkiDAO {

    /**
     * Next marker waiting to be sent.
     */
    ZnacznikOperacjiDoWysylki nastepny();

    /**
     * Total queued count and a page of 20 entries; page is zero-based.
     */
    Map.Entry<Integer, List<ZnacznikOperacjiDoWysylki>> kolejka(int strona);

    /**
     * Puts a marker in the queue for sending.
     */
    void dodaj(ZnacznikOperacjiDoWysylki doWysylki);

}
