package pl.ixranix.pomost.service.impl;

import pl.ixranix.pomost.orm.Wywiad234E;
import pl.ixranix.pomost.orm.Wywiad234AAB;
import pl.ixranix.pomost.dao.Wywiad234EDAO;
import pl.ixranix.pomost.dao.Wywiad234AABDAO;
import java.util.Set;
import java.util.HashSet;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import pl.ixranix.pomost.dao.DaneUzytkownikaDAO;
import pl.ixranix.pomost.dao.WywiadDAO;
import pl.ixranix.pomost.orm.Osoba;
import pl.ixranix.pomost.orm.ProgramIntegracji;
import pl.ixranix.pomost.orm.Rodzina;
import pl.ixranix.pomost.orm.Wywiad;
import pl.ixranix.pomost.orm.Wywiad7;
import pl.ixranix.pomost.orm.Wywiad7Osoba;
import pl.ixranix.pomost.orm.Wywiad7Rodzenstwo;
import pl.ixranix.pomost.orm.Wywiad8;
import pl.ixranix.pomost.orm.Wywiad8Miejsce;
import pl.ixranix.pomost.orm.Wywiad9;
import pl.ixranix.pomost.orm.WywiadInnaPomoc;
import pl.ixranix.pomost.orm.WywiadNiebieska;
import pl.ixranix.pomost.orm.WywiadOsoba;
import pl.ixranix.pomost.orm.WywiadOsobaAliment;
import pl.ixranix.pomost.orm.WywiadOsobaDochod;
import pl.ixranix.pomost.orm.WywiadOsobaDziecko;
import pl.ixranix.pomost.orm.WywiadOsobaNauka;
import pl.ixranix.pomost.orm.WywiadOsobaPlacowka;
import pl.ixranix.pomost.orm.WywiadOsobaPraca;
import pl.ixranix.pomost.orm.WywiadOsobaSchorzenie;
import pl.ixranix.pomost.orm.WywiadOsobaUzaleznienie;
import pl.ixranix.pomost.orm.WywiadOsobaZakladk;
import pl.ixranix.pomost.orm.WywiadProblemy;
import pl.ixranix.pomost.orm.WywiadWydatki;
import pl.ixranix.pomost.orm.WywiadZastepcza;
import pl.ixranix.pomost.service.WywiadService;

/**
 * Service for interviews (Wywiad) and their many child records. Nearly every method passes
 * straight through to the WywiadDAO; the service adds logic only when numbering new Wywiad and
 * Wywiad8 records.
 */
public class WywiadServiceImpl implements WywiadService {

  

	/**
	 * Injected through the setter below. Every method here uses it, so it must be set before any
	 * call or a NullPointerException follows.
	 */
	private WywiadDAO wywiadDAO;
	private Wywiad234AABDAO wywiad234AABDAO;
	private Wywiad234EDAO wywiad234EDAO;

	public void setWywiad234AABDAO(Wywiad234AABDAO wywiad234AABDAO) {
		this.wywiad234AABDAO = wywiad234AABDAO;
	}

	public void setWywiad234EDAO(Wywiad234EDAO wywiad234EDAO) {
		this.wywiad234EDAO = wywiad234EDAO;
	}
	/**
	 * Used only by the save methods that number new records. The other methods work without it.
	 */
	private DaneUzytkownikaDAO daneUzytkownikaDAO;
	
	
    /**
     * @return the daneUzytkownikaDAO
     */
    public DaneUzytkownikaDAO getDaneUzytkownikaDAO() {
        return daneUzytkownikaDAO;
    }

    /**
     * @param daneUzytkownikaDAO the daneUzytkownikaDAO to set
     */
    public void setDaneUzytkownikaDAO(DaneUzytkownikaDAO daneUzytkownikaDAO) {
        this.daneUzytkownikaDAO = daneUzytkownikaDAO;
    }

    /* (non-Javadoc)
     * @see pl.ixranix.pomost.service.WywiadService#findByRodzinaId(java.lang.Integer)
     */
    public List findByRodzinaId(Integer idRodziny) {
       
        return wywiadDAO.findByRodzinaId(idRodziny);
    }

    /* (non-Javadoc)
     * @see pl.ixranix.pomost.service.WywiadService#findById(java.lang.Integer)
     */
    public Wywiad findById(Integer idWywiadu) {
       
        return wywiadDAO.findById(idWywiadu);
    }

    /* (non-Javadoc)
     * @see pl.ixranix.pomost.service.WywiadService#findByWniosekId(java.lang.Integer)
     */
    public List findByWniosekId(Integer idWniosku) {
       
        return wywiadDAO.findByWniosekId(idWniosku);
    }

    /* (non-Javadoc)
     * @see pl.ixranix.pomost.service.WywiadService#findByOsobaId(java.lang.Integer)
     */
    public List findByOsobaId(Integer idOsoby) {
       
        return wywiadDAO.findByOsobaId(idOsoby);
    }

    /* (non-Javadoc)
     * @see pl.ixranix.pomost.service.WywiadService#findWywiadDoDPS(pl.ixranix.pomost.orm.Rodzina)
     */
    public Wywiad findWywiadDoDPS(Rodzina rodzina) {
       
        return wywiadDAO.findWywiadDoDPS(rodzina);
    }

    /**
     * @return the wywiadDAO
     */
    public WywiadDAO getWywiadDAO() {
        return wywiadDAO;
    }

    /**
     * @param wywiadDAO the wywiadDAO to set
     */
    public void setWywiadDAO(WywiadDAO wywiadDAO) {
        this.wywiadDAO = wywiadDAO;
    }

    public void save(Wywiad wywiad) {

		// A null id marks a record that has not been saved yet. Only such a record gets a number,
		// so an update never renumbers an existing interview.
		if (wywiad.getIdWywiadu() == null) {
			// The current number is passed in and replaced by whatever formatNumer returns, with
			// "Wy" as the prefix argument. The number must be set before saving so that it is
			// written in the same save.
			wywiad
					.setNumer(daneUzytkownikaDAO.formatNumer(wywiad.getNumer(),"Wy"));
		} 

	    wywiadDAO.save(wywiad);
    }
    
    /**
     * Same as save(Wywiad), except that filia is also passed to formatNumer. The number for a new
     * record can therefore depend on that value.
     */
    public void save(Wywiad wywiad, Integer filia) {

		// As in save(Wywiad), only records without an id are numbered; updates keep their number.
		if (wywiad.getIdWywiadu() == null) {
			wywiad
					.setNumer(daneUzytkownikaDAO.formatNumer(wywiad.getNumer(),"Wy", filia));
		} 

	    wywiadDAO.save(wywiad);
    }
    public void save(WywiadProblemy wywiadProblemy) {
        wywiadDAO.save(wywiadProblemy);
        
    }
    public void remove(WywiadProblemy wywiadProblemy) {
        wywiadDAO.remove(wywiadProblemy);
    }
    public List findWywiadInnaPomocByIdAndTyp(Integer idWywiadu, String typWywiadu)
    {
        
        return wywiadDAO.findWywiadInnaPomocByIdAndTyp(idWywiadu, typWywiadu);
    } 
    public void save(WywiadInnaPomoc wip)
    {
        wywiadDAO.save(wip);
    }
    
    public void remove(WywiadInnaPomoc wip)
    {
        wywiadDAO.remove(wip);
    }
    
    public List findWywiadInnaPomocByIdAndZrodlo(Integer idWywiadu, String zrodlo)
    {
        
        return wywiadDAO.findWywiadInnaPomocByIdAndZrodlo(idWywiadu, zrodlo);
    }
    
    public List findWydatkiByWywiad(Integer idWywiadu, String kodTytulu)
    {
        
        return wywiadDAO.findWydatkiByWywiad(idWywiadu, kodTytulu);
    }
    
    public void save(WywiadWydatki ww)
    {
        wywiadDAO.save(ww);
    }
    
    public void remove(WywiadWydatki ww)
    {
        wywiadDAO.remove(ww);
    }
    
    public void remove(WywiadOsobaAliment aliment)
    {
        wywiadDAO.remove(aliment);
    }
    
    public void save(WywiadOsoba wo)
    {
       wywiadDAO.save(wo);
        
    }
    
    public void save(WywiadOsobaAliment woa)
    {
        wywiadDAO.save(woa);
    }
    
    public void save(WywiadOsobaDochod wod)
    {
       wywiadDAO.save(wod);
        
    }
    public void remove(WywiadOsobaPlacowka placowka)
    {
        wywiadDAO.remove(placowka);
    }
    
    public void save(WywiadOsobaPlacowka wop)
    {
        wywiadDAO.save(wop);
    }
    
    public void save(WywiadOsobaZakladk woz)
    {
        wywiadDAO.save(woz);
    }
    public void remove(WywiadOsobaZakladk zakladk)
    {
        wywiadDAO.remove(zakladk);
    }
    public void save(WywiadOsobaPraca wop)
    {
        wywiadDAO.save(wop);
    }
    
    public void remove(WywiadOsobaPraca wop)
    {
        wywiadDAO.remove(wop);
    }
    public void remove(WywiadOsobaSchorzenie wos)
    {
        wywiadDAO.remove(wos);
    }
    
    public void save(WywiadOsobaSchorzenie wos)
    {
        wywiadDAO.save(wos);
    }
    
    public void remove(WywiadOsobaUzaleznienie wou)
    {
        wywiadDAO.remove(wou);
    }
    
    public void save(WywiadOsobaUzaleznienie wou)
    {
        wywiadDAO.save(wou);
    }

    public void refresh(Wywiad wywiad)
    {
        wywiadDAO.refresh(wywiad);
    }

    public void refresh(WywiadOsobaDochod wod)
    {
        wywiadDAO.refresh(wod);
    }
    
    public void refresh(WywiadOsoba wo)
    {
        wywiadDAO.refresh(wo);
    }
    public void remove(Wywiad wywiad) {
		wywiadDAO.remove(wywiad);
	}
    public void remove(WywiadNiebieska wywiadNiebieska)
    {
        wywiadDAO.remove(wywiadNiebieska);
    }
    
    public void save(WywiadNiebieska wywiadNiebieska)
    {
        wywiadDAO.save(wywiadNiebieska);
    }

	public WywiadOsoba findWywiadOsobaById(Integer integer) {
		return wywiadDAO.findWywiadOsobaById(integer);
	}
	
	public WywiadNiebieska findNiebieskaById(Integer idNiebieskiej) {
        return wywiadDAO.findNiebieskaById(idNiebieskiej);
	}

	@Override
	public WywiadOsobaDochod findDochodById(String idDochodu) {
		return wywiadDAO.findDochodById(idDochodu);
	}
	
	@Override
	public void remove(WywiadOsobaDochod wod) {
		wywiadDAO.remove(wod);
	}

    public WywiadOsoba findOstatniWywiadOsobyByWywiad(Integer idWywiadu, Integer idOsoby)
    {
       return wywiadDAO.findOstatniWywiadOsobyByWywiad(idWywiadu, idOsoby);
    }

    public void save(WywiadZastepcza wywiadZastepcza)
    {
        wywiadDAO.save(wywiadZastepcza);
    }

    public void save(WywiadOsobaDziecko wod)
    {
        wywiadDAO.save(wod);
        
    }
    
    public void save(Wywiad7 wywiad7)
    {
        wywiadDAO.save(wywiad7);
    }
    
    public List findByRodzinaIdInne(Integer idRodziny)
    {
       return wywiadDAO.findByRodzinaIdInne(idRodziny);
    }

    public Wywiad7 findWywiad7ById(Integer idWywiadu)
    {
       return wywiadDAO.findWywiad7ById(idWywiadu);
    }
    
    public void remove(Wywiad7 wywiad7)
    {
        wywiadDAO.remove(wywiad7);
    }

    public void save(Wywiad7Osoba w7o)
    {
        wywiadDAO.save(w7o);
        
    }

    public void save(Wywiad7Rodzenstwo w7r)
    {
        wywiadDAO.save(w7r);
    }

    public void remove(Wywiad7Rodzenstwo w7r)
    {
        wywiadDAO.remove(w7r);
    }

    public void save(Wywiad8 wywiad8) {
    	
		// Wywiad8 is numbered like Wywiad: only when it has no id yet, with the "Wy" prefix and
		// without filia.
		if (wywiad8.getIdWywiadu() == null) {
			wywiad8.setNumer(daneUzytkownikaDAO.formatNumer(wywiad8.getNumer(),"Wy"));
		}
        
        wywiadDAO.save(wywiad8);
    }
    
    public Wywiad8 findWywiad8ById(Integer integer) {
        return wywiadDAO.findWywiad8ById(integer);
    }

    public List<Wywiad> findWywiadyOtm(Integer idRodziny) {
        return wywiadDAO.findWywiadyOtm(idRodziny);
    }

    public List<Wywiad8> findWywiad8Otm(Integer idRodziny) {
        return wywiadDAO.findWywiad8Otm(idRodziny);
    }

    public void remove(Wywiad8 wywiad8) {
        wywiadDAO.remove(wywiad8);
    }

    public void save(Wywiad8Miejsce w8m) {
        wywiadDAO.save(w8m);
        
    }
    
    public void remove(Wywiad8Miejsce w8m)
    {
        wywiadDAO.remove(w8m);
    }
    
    public void save(Wywiad9 wywiad9) {
        wywiadDAO.save(wywiad9);
    }
    
    public void remove(Wywiad9 wywiad9) {
        wywiadDAO.remove(wywiad9);
        
    }
    
    public void save(ProgramIntegracji pi) {
        wywiadDAO.save(pi);
    }
    
    public ProgramIntegracji findProgramIntegracjiById(Integer integer) {
        return wywiadDAO.findProgramIntegracjiById(integer);
    }
    
    public void remove(ProgramIntegracji pi) {
        wywiadDAO.remove(pi);
    }

    public void remove(WywiadOsobaDziecko wod)
    {
        wywiadDAO.remove(wod);
    }

    public void remove(WywiadOsobaNauka nauka)
    {
        wywiadDAO.remove(nauka);
    }

    public void remove(WywiadOsoba wo)
    {
        wywiadDAO.remove(wo);
    }

    public Collection<? extends Wywiad8> findUsamodzielnienieLista(Osoba osoba)
    {
        return wywiadDAO.findUsamodzielnienieLista(osoba);
    }

    public Wywiad8 findByWywiad8Id(Integer integer)
    {
        return wywiadDAO.findByWywiad8Id(integer);
    }

    public void remove(WywiadZastepcza wz)
    {
        wywiadDAO.remove(wz);
    }
    /**
     * All filter arguments, together with the caller's Connection, are passed unchanged to the
     * DAO. The caller still owns the connection and is responsible for closing it.
     */
    @Override
    public List<Wywiad> findWywiadyDoAktualizacji(final Connection c, final Date dataOdPrzesunietaOXMiesiecy, final Date dataDoPrzesunietaOXMiesiecy, final boolean czyPatrzecNaDecyzje, final Integer idPracownika, final Integer typWywiadu, final Date harmOd, final Date harmDo, final boolean jakiPoziom, final String rejon)
    {
        return wywiadDAO.findWywiadyDoAktualizacji(c, dataOdPrzesunietaOXMiesiecy, dataDoPrzesunietaOXMiesiecy, czyPatrzecNaDecyzje, idPracownika, typWywiadu, harmOd, harmDo, jakiPoziom, rejon);
    }
    @Override
    public List<Wywiad> findWywiadyZIdWiekszymRownymOd(final Integer idGraniczne)
    {
        // The service method name and the DAO method name differ. Per the service name, this
        // returns interviews whose id is greater than or equal to idGraniczne.
        return wywiadDAO.findByGraniczne(idGraniczne);
    }
    @Override
    public List<Map<String, String>> findPowiazaneDane(final Integer idWywiadu)
    {
      return wywiadDAO.findPowiazaneDane(idWywiadu);
    }
    @Override
    public List findAll()  {
    	return wywiadDAO.findAll();
    }
	@Override
	public List findByRodzinaIdArchiwum(Integer idRodziny) {
		return wywiadDAO.findByRodzinaIdArchiwum(idRodziny);
	}
	
	/**
	 * Saves through the DAO's separate XML-import path instead of the regular save. As a result,
	 * the numbering step in save(Wywiad) is skipped here.
	 */
	public void saveFromXML(Wywiad wywiad) {
		wywiadDAO.saveFromXML(wywiad);
	}
	public void saveFromXML(WywiadWydatki wydatek){
		wywiadDAO.saveFromXML(wydatek);
	}
	/**
	 * Uses a separate DAO method, not save(WywiadOsoba), for records that come from XML import.
	 */
	public void saveWywiadOsobaFromXML(WywiadOsoba wywiadOsoba){
		wywiadDAO.saveWywiadOsobaFromXML(wywiadOsoba);
	}

	@Override
	public List findAllDochody() {
		return wywiadDAO.findAllDochody();
	}

	@Override
	public List findNiebieskieByRodzinaId(Integer idRodziny) {
		return wywiadDAO.findNiebieskieByRodzinaId(idRodziny);
	}

	@Override
	public List findWywiadyByRodzinaIKwota(Integer idRodziny, BigDecimal kwota, Integer idWywiadu) {
		return wywiadDAO.findWywiadyByRodzinaIKwota(idRodziny, kwota, idWywiadu);
	}

	public Wywiad9 findWywiad9ById(Integer id) {
		return wywiadDAO.findWywiad9ById(id);
	}

	public List<Wywiad> findByOsobaIdWWywiadOsoba(Integer idOsoby) {
		return wywiadDAO.findByOsobaIdWWywiadOsoba(idOsoby);
	}

	public List<Wywiad8Miejsce> znajdzDlaWywiad8(Wywiad8 wywiad8) {
		return wywiadDAO.znajdzDlaWywiad8(wywiad8);
	}

	public Wywiad znajdzWywiadPierwotny(Wywiad wywiad) {
		Set<Wywiad> odwiedzone = Collections.newSetFromMap(new IdentityHashMap<Wywiad, Boolean>());
		Wywiad pierwotny = wywiad;
		// The set stops a chain that loops back on itself.
		while (pierwotny.getWywiad() != null && odwiedzone.add(pierwotny)) {
			pierwotny = pierwotny.getWywiad();
		}
		return pierwotny;
	}

	public void save(Wywiad234AAB wywiad) {
		wywiad234AABDAO.zapiszLubUaktualnij(wywiad);
	}

	public void remove(Wywiad234AAB wywiad) {
		wywiad234AABDAO.usun(wywiad);
	}

	public void save(Wywiad234E wywiad) {
		wywiad234EDAO.zapiszLubUaktualnij(wywiad);
	}

	public void remove(Wywiad234E wywiad) {
		wywiad234EDAO.usun(wywiad);
	}
}
