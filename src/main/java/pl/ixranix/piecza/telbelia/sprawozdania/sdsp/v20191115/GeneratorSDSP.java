/*
 * Assembles a complete SDSP report for one year: the five part generators each produce their part
 * from the year alone, while the metadata block and header come from the given employee and
 * creation date. The employee's branch is resolved to address and TERYT data through
 * DaneUzytkownikaService. The application name, version and vendor are fixed strings, and several
 * header and metadata fields are set to empty strings rather than left unset.
 */
package pl.ixranix.piecza.telbelia.sprawozdania.sdsp.v20191115;

import java.io.IOException;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.Year;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.pomost.orm.DaneUzytkownika;
import pl.ixranix.pomost.orm.Pracownik;
import pl.ixranix.pomost.service.DaneUzytkownikaService;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.DaneAdresowe;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.DaneOsoba;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.Metryczka;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.Nadawca;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.Nagłówek;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.Odbiorca;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.SDSP;
import pl.ixranix.pomost.sprawozdania.dobry_start.v20191115.ZaOkres;

@Service("GeneratorSDSPv20191115")
public class GeneratorSDSP {
    
    @Autowired
    private DaneUzytkownikaService daneUzytkownikaService;
    
    @Autowired
    private GeneratorCzesciA generatorCzesciA;
    
    @Autowired
    private GeneratorCzesciB generatorCzesciB;
    
    @Autowired
    private GeneratorCzesciC generatorCzesciC;
    
    @Autowired
    private GeneratorCzesciD generatorCzesciD;
    
    @Autowired
    private GeneratorCzesciE generatorCzesciE;
    

    /**
     * Parts A to E are generated in sequence, each for the same year. An IOException from part D
     * aborts the whole report.
     */
    public SDSP generuj(Integer rok, Pracownik pracownik, LocalDate dataUtworzenia) throws IOException {
        // Because the builder arguments are evaluated left to right, all parts are generated
        // before metryczka and naglowek run, so a failure in any part stops the report before the
        // branch data is fetched.
        SDSP sprawozdanie = new SDSP()
                .withCzęśćA(generatorCzesciA.generuj(rok))
                .withCzęśćB(generatorCzesciB.generuj(rok))
                .withCzęśćC(generatorCzesciC.generuj(rok))
                .withCzęśćD(generatorCzesciD.generuj(rok))
                .withCzęśćE(generatorCzesciE.generuj(rok))
                .withDostawcaAplikacji("Przykladowy Dostawca")
                .withMetryczka(metryczka(dataUtworzenia, rok, pracownik))
                .withNagłówek(naglowek(pracownik, dataUtworzenia))
                .withNazwaAplikacji("TT-Pomoc")
                .withWersjaAplikacji("1.05") // TODO: pobierać z package
        ;
        return sprawozdanie;
    }
    
    /**
     * The report number is always one, and the description and form symbol are empty; a null
     * pracownik throws NullPointerException at getFilia.
     */
    private Metryczka metryczka(LocalDate dataUtworzenia, Integer rok, Pracownik pracownik) {
        // The TERYT code comes from the employee's branch data and is used for both the sender and
        // the recipient.
        DaneUzytkownika user = daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());
        return new Metryczka()
                .withDataUtworzenia(dataUtworzenia)
                .withNadawca(nadawca(user.getTeryt()))
                .withNumerSprawozdania(BigInteger.ONE) // TODO: kolejno generowane sprawozdania
                .withOdbiorca(odbiorca(user.getTeryt()))
                .withOpis("")
                .withSymbolFormularza("")
                .withZaOkres(zaOkres(rok));
    }
    
    /**
     * Year.of throws DateTimeException for years outside its supported range.
     */
    private ZaOkres zaOkres(Integer rok) { return new ZaOkres().withRok(Year.of(rok)); }
    
    /**
     * Odbiorca and nadawca receive the same TERYT string from metryczka, so both always carry the
     * same code.
     */
    private Odbiorca odbiorca(String teryt) {
        return new Odbiorca().withKodTERYT(teryt);
    }
    
    private Nadawca nadawca(String teryt) {
        return new Nadawca().withKodTERYT(teryt);
    }
    
    /**
     * Only the unit data and the preparer come from the employee; Ministerstwo, Powiat and
     * Wojewoda are set to empty strings.
     */
    private Nagłówek naglowek(Pracownik pracownik, LocalDate dataUtworzenia) {
        return new Nagłówek()
                .withDaneJednostkiOrg(jednostka(pracownik))
                .withMinisterstwo("")
                .withOsobaSporządzająca(sporzadzajacy(pracownik, dataUtworzenia))
                .withPowiat("")
                .withWojewoda("");
    }
    
    /**
     * The name is first and last name joined by one space, and string concatenation turns a null
     * part into the text null. The creation date also serves as the date the work was done.
     */
    private DaneOsoba sporzadzajacy(Pracownik pracownik, LocalDate dataUtworzenia) {
        return new DaneOsoba()
                .withDataWykonania(dataUtworzenia)
                .withEMail(pracownik.getEmail())
                .withImięINazwisko(pracownik.getImie() + " " + pracownik.getNazwisko())
                .withTelefon(pracownik.getTelefon());
    }
    
    /**
     * Postal code and town, and street and house number, are each joined by a single space, so a
     * null field appears as the text null in the address.
     */
    private DaneAdresowe jednostka(Pracownik pracownik) {
        // This fetches the same branch data that metryczka fetches, so it is loaded twice per
        // report.
        DaneUzytkownika user = daneUzytkownikaService.fillDaneUzytkownika(pracownik.getFilia());
        return new DaneAdresowe()
                .withAdresPocztowy(new DaneAdresowe.AdresPocztowy()
                        .withKodIPoczta(user.getKodPocztowy() + " " + user.getMiejscowosc())
                        .withUlicaINumer(user.getUlica() + " " + user.getNrDomu())
                )
                .withFaks(user.getFax())
                .withPełnaNazwa(user.getNazwa())
                .withTelefon(user.getTelefon());
    }
}
