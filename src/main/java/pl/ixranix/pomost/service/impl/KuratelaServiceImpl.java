package pl.ixranix.pomost.service.impl;

import java.time.LocalDate;
import java.util.List;

import pl.ixranix.pomost.dao.KuratelaDAO;
import pl.ixranix.pomost.orm.Kuratela;
import pl.ixranix.pomost.orm.Kurator;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.service.KuratelaService;

/**
 * Service for guardianships; every method passes to the DAO set through setKuratelaDAO.
 */
public class KuratelaServiceImpl implements KuratelaService {

    private KuratelaDAO kuratelaDAO;

    /**
     * The class has no Spring annotations. The DAO comes only through this setter, and every
     * method throws NullPointerException until it is called.
     */
    public void setKuratelaDAO(KuratelaDAO kuratelaDAO) {
        this.kuratelaDAO = kuratelaDAO;
    }

    public List<Kuratela> znajdzDla(Kurator kurator, LocalDate naDzien) {
        return kuratelaDAO.znajdzDla(kurator, naDzien);
    }

    /**
     * This overloads znajdzDla by argument type. A null first argument is ambiguous at compile
     * time and needs a cast.
     */
    public List<Kuratela> znajdzDla(Osoba objetyKuratela, LocalDate naDzien) {
        return kuratelaDAO.znajdzDla(objetyKuratela, naDzien);
    }

    public Kuratela znajdzPoId(Integer id) {
        return kuratelaDAO.znajdzPoId(id);
    }

    public void zapiszLubUaktualnij(Kuratela kuratela) {
        kuratelaDAO.zapiszLubUaktualnij(kuratela);
    }

    public void usun(Kuratela kuratela) {
        kuratelaDAO.usun(kuratela);
    }
}
