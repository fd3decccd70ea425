package pl.ixranix.pomost.service;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.pracasocjalna.dto.PracaSocjalnaWyszukiwanie;
import java.util.List;

import pl.ixranix.pomost.orm.FormaPracySocjalnej;
import pl.ixranix.pomost.orm.PracaSocjalna;

/**
 * Work items and their FormaPracySocjalnej entries are saved and removed through separate methods.
 */
public interface PracaSocjalnaService {

	public List findByKlientId(Integer idKlienta);

	public void save(PracaSocjalna praca);

	public PracaSocjalna findById(Integer idPracy);

	public void remove(PracaSocjalna praca);

	/**
	 * Forms are looked up by the parent idPracy, not by their own id.
	 */
	public List findFormyPracyByIdPracy(Integer idPracy);

	public void saveFormaPracy(FormaPracySocjalnej forma);

	public void removeFormaPracy(FormaPracySocjalnej forma);

    /**
     * Deletes the praca socjalna.
     */
    void usun(PracaSocjalna pracaSocjalna);

    /**
     * Saves a new praca socjalna or updates an existing one.
     */
    void zapiszLubUaktualnij(PracaSocjalna pracaSocjalna);

    /**
     * The praca socjalna with this id, or null.
     */
    PracaSocjalna znajdzPoId(Integer id);

    /** One page of the social work entries of the person, with the number of all of them. */
    Strona<PracaSocjalna> wyszukaj(PracaSocjalnaWyszukiwanie wyszukiwanie);

    /**
     * Removes the attachment file of the entry from the repository and clears the entry's
     * attachment fields; an entry without an attachment is left as it is.
     */
    void usunZalacznik(PracaSocjalna pracaSocjalna) throws java.io.IOException;

    /**
     * Saves the social work entry with its forms of work (one per code, replacing the former ones)
     * and, when a file is given, the file as its attachment; the entry is stamped with the worker
     * who saved it and the time.
     */
    void zapisz(PracaSocjalna pracaSocjalna, List<String> kodyForm, pl.ixranix.pomost.orm.Pracownik aktualizujacy,
            net.sourceforge.stripes.action.FileBean zalacznik) throws java.io.IOException;
}
