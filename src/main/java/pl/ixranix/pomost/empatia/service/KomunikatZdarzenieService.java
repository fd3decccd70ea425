package pl.ixranix.pomost.empatia.service;

import java.util.List;

import pl.ixranix.pomost.module.poczta.form.KomunikatForm;
import pl.ixranix.pomost.orm.Komunikat;

/**
 * Messages exchanged with the central systems (CBB, ZUS, WAW, mail, dictionaries), recorded as
 * Komunikat events with a status.
 */
public interface KomunikatZdarzenieService {

    void save(Komunikat komunikat);

    /**
     * Reloads the message from the database, dropping the changes made to it in memory.
     */
    void refresh(Komunikat komunikat);

    List<Komunikat> findByStatus(String status);

    /**
     * The newest message of the status, or null.
     */
    Komunikat findLastOfStatus(String status);

    /**
     * Messages of the status that have (true) or have not (false) a return message yet.
     */
    List<Komunikat> findByStatusAndResponse(String status, boolean odpowiedz);

    /**
     * Messages of the status that belong to the ZUS order with the given number.
     */
    List<Komunikat> findByStatusAndZlecenie(String status, String nrZlecenia);

    List<Komunikat> findByForm(KomunikatForm komunikatForm);

    /**
     * All messages, newest first.
     */
    List<Komunikat> findKomunikaty();

    /**
     * Uses up one attempt of the message (see Komunikat.decrementCounter) and saves it.
     */
    void decrementCounter(Komunikat komunikat);

    /**
     * As decrementCounter, but in a transaction of its own, so the count is kept even when the
     * surrounding work is rolled back.
     */
    void decrementCounterInTransactionManager(Komunikat komunikat);
}
