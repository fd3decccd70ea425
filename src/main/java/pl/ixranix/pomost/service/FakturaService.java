package pl.ixranix.pomost.service;

import pl.ixranix.pomost.rest.model.Strona;
import pl.ixranix.pomost.rest.faktura.dto.FakturaWyszukiwanie;
import java.util.List;

import pl.ixranix.pomost.orm.Faktura;
import pl.ixranix.pomost.orm.PozycjaFaktury;

public interface FakturaService {

	void save(Faktura faktura);
	
	void remove(Faktura faktura);
	
	Faktura getFakturaById(Integer fakturaId);

    List<Faktura> findAll();

    /**
     * Wszystkie faktury o na zadanych warunkach
     *
     * @param numer numer faktury
     * @param osoba nazwa nabywcy
     * @param nip nip nabywcy
     * @param dataOd data wystawienia faktury od
     * @param dataDo data wystawienia faktury do
     * @return
     */
    List<Faktura> findAllWithConditions(String numer, String osoba, String nip, String dataOd, String dataDo);

	/**
	 * These overloads take invoice line items rather than whole invoices.
	 */
	void save(PozycjaFaktury pozycjaFaktury);
	
	void remove(PozycjaFaktury pozycjaFaktury);
	
	PozycjaFaktury getPozycjaById(Integer pozycjaId);

	/**
	 * The invoice line reported in a central collection as a benefit without a decision (code
	 * 290504): the benefit number written there is the line's id. Null when there is no such line.
	 */
	PozycjaFaktury getPozycjaByIdSwiadczenia(int idSwiadczenia);
	
	/**
	 * Line items are looked up by the invoice id, not by an invoice object.
	 */
	List<PozycjaFaktury> findPozycjeFaktury(Integer fakturaId);

    /** One page of the invoices matching the criteria, with the number of all matching. */
    Strona<Faktura> wyszukaj(FakturaWyszukiwanie wyszukiwanie);
}
