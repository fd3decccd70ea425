package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.podmiotgospodarczy.dto.PodmiotGospodarczyWyszukiwanie;
import java.util.Set;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import pl.ixranix.pomost.dao.PodmiotGospDAO;
import pl.ixranix.pomost.orm.PodmiotGosp;
import pl.ixranix.pomost.orm.PodmiotUmowa;
import pl.ixranix.pomost.service.PodmiotGospService;

/**
 * Instances of this class represents the PodmiotyGosp (businessLogic for external companies/placowki)
 * interface
 * 
 */
public class PodmiotGospServiceImpl
    implements PodmiotGospService
{
    /**
     * Used only to record lookups that found no company.
     */
    private static final Log log = LogFactory.getLog(PodmiotGospServiceImpl.class);

    private PodmiotGospDAO podmiotGospDAO;

    public PodmiotGospServiceImpl()
    {
    }

    /**
     * Returns all PodmiotGosp instances currently stored
     */
    public List<?> findAll()
    {
        return podmiotGospDAO.findAll();
    }

    /**
     * Returns all active (WAZNE) PodmiotGosp instances
     */
    public List<?> findAktualne()
    {
        return podmiotGospDAO.findAktualne();
    }

    /**
     * Returns instance of PodmiotGosp which id was given
     * 
     * @param id
     *            id of PodmiotGosp
     * @return PodmiotGosp or null
     */
    public PodmiotGosp findById(Integer id)
    {
        return podmiotGospDAO.findById(id);
    }

    /**
     * Saves or updates PodmiotGosp to the database
     * 
     * @param podmiot
     *            PodmiotGosp object to be save or updated
     */
    public void save(PodmiotGosp podmiot)
    {
        podmiotGospDAO.save(podmiot);
    }

    /**
     * Removes PodmiotGosp object
     * 
     * @param podmiot
     *            object which is to be deleted
     */
    public void remove(PodmiotGosp podmiot)
    {
        podmiotGospDAO.remove(podmiot);
    }

    /**
     * Returns all DPS
     * 
     * @return list of DPS
     */
    public List<?> findAllDps()
    {
        return podmiotGospDAO.findAllDps();
    }

    // methods for getting and storing details about umowy Placowka-Os.

    /**
     * Returns all stored PodmiotUmowa details
     * 
     * @return list of PodmiotUmowa details
     */
    public List<?> findAllUmowy()
    {
        return podmiotGospDAO.findAllUmowy();
    }

    /**
     * Saves details about umowa Placowka-Os.
     * 
     * @param podmiotUmowa
     *            the object which is to be saved
     */
    public void saveUmowa(PodmiotUmowa podmiotUmowa)
    {
        podmiotGospDAO.saveUmowa(podmiotUmowa);
    }

    public PodmiotGospDAO getPodmiotGospDAO()
    {
        return podmiotGospDAO;
    }

    public void setPodmiotGospDAO(PodmiotGospDAO podmiotGospDAO)
    {
        this.podmiotGospDAO = podmiotGospDAO;
    }

    public PodmiotGosp findByIdZeStarego(String idZeStarego)
    {
        return podmiotGospDAO.findByIdZeStarego(idZeStarego);
    }

    public PodmiotUmowa findUmowaById(Integer id)
    {
        return podmiotGospDAO.findUmowaById(id);
    }

    public void removePodmiotUmowa(PodmiotUmowa umowa)
    {
        podmiotGospDAO.removePodmiotUmowa(umowa);
    }

    /**
     * Returns {weekday price, holiday price}; a missing price is 0, so {12.5, 0} means no holiday
     * price is stored.
     */
    public double[] findCenyUslug(String idPrzedsiebiorstwa)
    {
        // Null or empty id gives null rather than an array, so callers must check for null.
        if (idPrzedsiebiorstwa == null || idPrzedsiebiorstwa.length() < 1)
        {
            return null;
        }
        double[] wynik =
        {
                        0, 0 };
        PodmiotGosp podmiot = null;
        // A non-numeric id makes new Integer throw; the empty catch leaves podmiot null, so the
        // method logs and returns null.
        try
        {
            if (idPrzedsiebiorstwa != null)
            {
                podmiot = this.findById(new Integer(idPrzedsiebiorstwa));
            }
        }
        catch (Exception e)
        {
        }

        if (podmiot == null)
        {
            log.error("\n Nie znaleziono przedsiebiorstwa przy podpowiadaniu kwoty uslug");
            return null;
        }
        if (podmiot.getKwotaUslugiPowszednie() != null)
        {
            wynik[0] = podmiot.getKwotaUslugiPowszednie().doubleValue();
        }
        if (podmiot.getKwotaUslugiSwiateczne() != null)
        {
            wynik[1] = podmiot.getKwotaUslugiSwiateczne().doubleValue();
        }
        return wynik;
    }

    /**
     * Splits the company's comma-separated service scope into a list; "a,b" gives ["a", "b"].
     */
    public List<?> findZakresUslug(String idPrzedsiebiorstwa)
    {
        if (idPrzedsiebiorstwa == null || idPrzedsiebiorstwa.length() < 1)
        {
            return null;
        }
        PodmiotGosp podmiot = null;
        List lista = new ArrayList();

        try
        {
            if (idPrzedsiebiorstwa != null)
            {
                podmiot = this.findById(new Integer(idPrzedsiebiorstwa));
            }
        }
        catch (Exception e)
        {
        }
        if (podmiot == null)
        {
            log.error("\n Nie znaleziono przedsiebiorstwa lub zakresu uslug");
            return null;
        }
        // A missing or empty scope returns null, not an empty list.
        if (podmiot.getZakresUslug() == null || podmiot.getZakresUslug().length() < 1)
        {
            return null;
        }
        else
        {
            try
            {
                String element = "";
                // StringTokenizer skips empty tokens, so "a,,b" yields two elements and "," yields
                // an empty list.
                StringTokenizer st = new StringTokenizer(podmiot.getZakresUslug(), ",");
                while (st.hasMoreElements())
                {
                    element = (String) st.nextElement();
                    lista.add(element);
                }
                return lista;
            }
            catch (Exception e)
            {
                log.error("Prawdopodobnie tokenizer dosta\u0142 pusty strng");
            }
            return lista;
        }
    }

    /**
     * Null or "wszystkie" (after trimming) returns every company; any other value filters by type.
     */
    public List findPodmiotyByTyp(String typ)
    {
        if (typ == null || typ.trim().equals("wszystkie"))
        {
            return this.findAll();
        }
        return podmiotGospDAO.findByTyp(typ);
    }

    public List findByTyp(String typ)
    {
        return podmiotGospDAO.findByTyp(typ);
    }

    public List listOfTypes()
    {
        return podmiotGospDAO.listOfTypes();
    }

    /**
     * Never throws: an empty id, an unknown or unparsable id, a missing cost or any exception all
     * return 0.
     */
    public double findKosztPobytu(String idPrzedsiebiorstwa)
    {
        try
        {
            if (idPrzedsiebiorstwa == null || idPrzedsiebiorstwa.length() < 1)
            {
                return 0;
            }
            double[] wynik =
            {
                            0, 0 };
            PodmiotGosp podmiot = null;
            try
            {
                if (idPrzedsiebiorstwa != null)
                {
                    podmiot = this.findById(new Integer(idPrzedsiebiorstwa));
                }
            }
            catch (Exception e)
            {
            }
            if (podmiot == null || podmiot.getKosztPobytuDps() == null)
            {
                log.error("\n Nie znaleziono przedsiebiorstwa przy podpowiadaniu kwoty uslug lub kwota zerowa");
                return 0;
            }
            return podmiot.getKosztPobytuDps().doubleValue();
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    public List<?> findByTypNaszObcy(String typ, String naszObcy)
    {
        return podmiotGospDAO.findByTypNaszObcy(typ, naszObcy);
    }

    public void saveFromXML(PodmiotGosp podmiot)
    {
        podmiotGospDAO.saveFromXML(podmiot);
    }

    public void uaktualnij(PodmiotGosp podmiotGosp) {
        podmiotGospDAO.uaktualnij(podmiotGosp);
    }

    public PodmiotGosp znajdzPoId(Integer id) {
        return podmiotGospDAO.znajdzPoId(id);
    }

    public List<PodmiotGosp> znajdzWszystko() {
        return podmiotGospDAO.znajdzWszystko();
    }

    public List<PodmiotGosp> findAktualneByTypy(Set<PodmiotGosp.TypInstytucji> typy) {
        return podmiotGospDAO.findAktualneByTypy(typy);
    }

    public Strona<PodmiotGosp> wyszukaj(PodmiotGospodarczyWyszukiwanie wyszukiwanie) {
        return podmiotGospDAO.wyszukaj(wyszukiwanie);
    }
}
