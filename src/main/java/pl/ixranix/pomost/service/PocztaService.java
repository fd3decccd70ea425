package pl.ixranix.pomost.service;

import java.util.List;

import pl.ixranix.pomost.module.poczta.form.PocztaForm;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.WiadomoscZalacznik;

/**
 * The messages of the electronic mailbox (Wiadomosc), newest first.
 */
public interface PocztaService {

    /**
     * Gives every message, newest first as the class comment says, with no limit on the count.
     */
    List<Wiadomosc> findAll();

    /** The messages concerning the client. */
    List<Wiadomosc> findByKlient(Integer idOsoby);

    /** The messages of the local and central status chosen in the form, at most as many as it says. */
    List<Wiadomosc> findByForm(PocztaForm form);

    Wiadomosc findById(Integer idWiadomosci);

    /**
     * Stores a message, new or changed.
     */
    void save(Wiadomosc wiadomosc);

    /** The message with the given id of the central mail, or null. */
    Wiadomosc findByEmpatiaId(Integer idWiadomosciEmpatia);

    /** Reads the message again from the database. */
    void refresh(Wiadomosc wiadomosc);

    WiadomoscZalacznik findZalacznikWiadomosciById(Integer idZalacznika);

    /** The attachments of the message in the order they were saved. */
    List<WiadomoscZalacznik> findZalacznikiByWiadomosc(Wiadomosc wiadomosc);

    /**
     * findZalacznikiByWiadomosc lists attachments in the order they were saved, so the order of
     * these calls sets that order.
     */
    void save(WiadomoscZalacznik zalacznik);

    void remove(WiadomoscZalacznik zalacznik);
}
