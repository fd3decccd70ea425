/*
 * Manages social work records, their forms of work and an optional attached file. Records and
 * forms go through PracaSocjalnaDAO, while attachment bytes go to RepozytoriumPracSocjalnych,
 * which returns a UUID stored on the record next to the file name. zapisz ties these together: it
 * stores the file, stamps the update, saves the record and then replaces its forms. Both
 * collaborators arrive through setters and must be set before the methods that use them.
 */
package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.pracasocjalna.dto.PracaSocjalnaWyszukiwanie;
import java.util.List;

import pl.ixranix.pomost.dao.PracaSocjalnaDAO;
import pl.ixranix.pomost.orm.FormaPracySocjalnej;
import pl.ixranix.pomost.orm.PracaSocjalna;
import pl.ixranix.pomost.service.PracaSocjalnaService;

/**
 * Service over PracaSocjalnaDAO for social work records and their forms. The DAO must be injected
 * through the setter before use.
 */
public class PracaSocjalnaServiceImpl implements PracaSocjalnaService {

	//FIELDS
	private PracaSocjalnaDAO pracaSocjalnaDAO;

	public List findByKlientId(Integer id) {
		return pracaSocjalnaDAO.findByKlientId(id);
	}

	public void save(PracaSocjalna praca) {
		pracaSocjalnaDAO.save(praca);		
	}

	public PracaSocjalna findById(Integer id) {
		return pracaSocjalnaDAO.findById(id);
	}

	public void remove(PracaSocjalna praca) {
		pracaSocjalnaDAO.remove(praca);		
	}
	
	/**
	 * Forms of work are looked up by the parent work's id, and saved and removed on their own
	 * rather than through PracaSocjalna.
	 */
	public List findFormyPracyByIdPracy (Integer idPracy) {
		return pracaSocjalnaDAO.findFormyPracyByIdPracy(idPracy);
	}
	
	public void saveFormaPracy(FormaPracySocjalnej formaPracy) {
		pracaSocjalnaDAO.saveFormaPracy(formaPracy);
	}

	public void removeFormaPracy(FormaPracySocjalnej formaPracy) {
		pracaSocjalnaDAO.removeFormaPracy(formaPracy);
	}

	public PracaSocjalnaDAO getPracaSocjalnaDAO() {
		return pracaSocjalnaDAO;
	}

	public void setPracaSocjalnaDAO(PracaSocjalnaDAO pracaSocjalnaDAO) {
		this.pracaSocjalnaDAO = pracaSocjalnaDAO;
	}

    private pl.ixranix.pomost.system.repozytorium.RepozytoriumPracSocjalnych repozytoriumPracSocjalnych;

    public void setRepozytoriumPracSocjalnych(pl.ixranix.pomost.system.repozytorium.RepozytoriumPracSocjalnych repozytoriumPracSocjalnych) {
        this.repozytoriumPracSocjalnych = repozytoriumPracSocjalnych;
    }

    /**
     * A record without an attachment id is left alone and nothing is saved. Otherwise the stored
     * file is deleted first; if that throws IOException, the record keeps its attachment fields.
     */
    public void usunZalacznik(PracaSocjalna pracaSocjalna) throws java.io.IOException {
        if (pracaSocjalna.getIdentyfikatorZalacznika() == null) {
            return;
        }
        repozytoriumPracSocjalnych.usun(pracaSocjalna.getIdentyfikatorZalacznika());
        pracaSocjalna.setIdentyfikatorZalacznika(null);
        pracaSocjalna.setNazwaZalacznika(null);
        pracaSocjalnaDAO.zapiszLubUaktualnij(pracaSocjalna);
    }

    public void usun(PracaSocjalna pracaSocjalna) {
        pracaSocjalnaDAO.usun(pracaSocjalna);
    }

    public void zapiszLubUaktualnij(PracaSocjalna pracaSocjalna) {
        pracaSocjalnaDAO.zapiszLubUaktualnij(pracaSocjalna);
    }

    public PracaSocjalna znajdzPoId(Integer id) {
        return pracaSocjalnaDAO.znajdzPoId(id);
    }

	public Strona<PracaSocjalna> wyszukaj(PracaSocjalnaWyszukiwanie wyszukiwanie) {
		return pracaSocjalnaDAO.wyszukaj(wyszukiwanie);
	}

    public void zapisz(PracaSocjalna pracaSocjalna, List<String> kodyForm, pl.ixranix.pomost.orm.Pracownik aktualizujacy,
            net.sourceforge.stripes.action.FileBean zalacznik) throws java.io.IOException {
        // With no uploaded file, the record's current attachment id and name stay unchanged.
        if (zalacznik != null) {
            try (java.io.InputStream wejscie = zalacznik.getInputStream()) {
                // The whole upload is read into memory before it is stored. try-with-resources
                // closes the stream even when storing throws.
                java.util.UUID identyfikator = repozytoriumPracSocjalnych.zapisz(com.google.common.io.ByteStreams.toByteArray(wejscie));
                pracaSocjalna.setIdentyfikatorZalacznika(identyfikator);
                pracaSocjalna.setNazwaZalacznika(zalacznik.getFileName());
            }
        }
        // The timestamp and updater are set before the save, so this write carries them.
        pracaSocjalna.setOstatniaAktualizacja(java.time.LocalDateTime.now());
        pracaSocjalna.setOstatnioAktualizowal(aktualizujacy);
        pracaSocjalnaDAO.zapiszLubUaktualnij(pracaSocjalna);
        if (pracaSocjalna.getFormyPracySocjalnej() != null) {
            // Iterates over a copy, so removing forms does not disturb iteration over the record's
            // own collection. All old forms are deleted before any new ones are created.
            for (Object forma : new java.util.ArrayList<Object>(pracaSocjalna.getFormyPracySocjalnej())) {
                pracaSocjalnaDAO.removeFormaPracy((FormaPracySocjalnej) forma);
            }
        }
        java.util.Set<FormaPracySocjalnej> formy = new java.util.HashSet<FormaPracySocjalnej>();
        // kodyForm must not be null. Each code becomes a new form linked to this record and is
        // saved at once. An empty list leaves the record with no forms.
        for (String kod : kodyForm) {
            FormaPracySocjalnej forma = new FormaPracySocjalnej(kod, pracaSocjalna);
            pracaSocjalnaDAO.saveFormaPracy(forma);
            formy.add(forma);
        }
        // The set is assigned after zapiszLubUaktualnij has already run. The forms themselves were
        // each saved in the loop above.
        pracaSocjalna.setFormyPracySocjalnej(formy);
    }
}
