package pl.ixranix.pomost.edoreczenia.service;

import static com.google.common.base.Preconditions.checkNotNull;
import static java.util.stream.Collectors.toList;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pl.ixranix.common.model.PESEL;
import pl.ixranix.common.model.kontakty.Adres;
import pl.ixranix.integracja.edoreczenia.AdresDoEdoreczen;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.api.SearchEngineApi;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.AddressData;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.AddressTypeEnum;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.BaeSearch;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.BaeSearchData;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.BaeSearchResponse;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.CountryCodeEnum;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.OfficialId;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.ReferenceRegistryEnum;
import pl.ixranix.integracja.edoreczenia.cxf.se.v3_0_4.model.SearchCategoryEnum;
import pl.ixranix.pomost.edoreczenia.model.AdresatWiadomosci;
import pl.ixranix.pomost.edoreczenia.model.ParametryWyszukiwaniaAdresataWiadomosci;
import pl.ixranix.pomost.edoreczenia.orm.Konfiguracja;

/**
 * Looks up recipients of electronic delivery by identifier, postal address or delivery address.
 */
@Service
public class AdresatWiadomosciService {

    private final KonfiguracjaService konfiguracjaService;
    private final SearchEngineApi searchEngineApi;

    @Autowired
    public AdresatWiadomosciService(KonfiguracjaService konfiguracjaService,
                                    SearchEngineApi searchEngineApi) {
        this.konfiguracjaService = konfiguracjaService;
        this.searchEngineApi = searchEngineApi;
    }


    public List<AdresatWiadomosci> znajdz(ParametryWyszukiwaniaAdresataWiadomosci parametry) {

        // Configuration is a single row; its delivery address is sent as the sender of every
        // search.
        final Konfiguracja konfiguracja = konfiguracjaService.znajdzPoId(Konfiguracja.SINGLETON);

        return searchEngineApi.searchBaeSearchPost(null, baeSearch(konfiguracja.getAdresDoEdoreczen(), parametry)).getBaeSearchResponses()
                .stream()
                .map(this::adresatWiadomosci)
                .collect(toList());
    }

    /**
     * Builds the search request; each supported combination returns from inside the inner switch.
     */
    private static BaeSearch baeSearch(AdresDoEdoreczen senderEda, ParametryWyszukiwaniaAdresataWiadomosci parametry) {

        final BaeSearch baeSearch = new BaeSearch();
        baeSearch.setSenderEda(senderEda.value());
        switch (parametry.getTypAdresata()) {
            case OSOBA_FIZYCZNA:
                baeSearch.setSearchCategory(ImmutableList.of(SearchCategoryEnum.INDIVIDUAL));
                // When the inner switch matches no case, control falls through into the INSTYTUCJA
                // case, which overwrites the search category.
                switch (parametry.getTypWyszukiwania()) {
                    case IDENTYFIKATOR:
                        // Name and surname are mandatory for individuals; a missing value fails
                        // here with a NullPointerException before any remote call.
                        checkNotNull(parametry.getImie());
                        checkNotNull(parametry.getNazwisko());
                        baeSearch.setName(parametry.getImie());
                        baeSearch.setSurname(parametry.getNazwisko());
                        baeSearch.setOfficialIds(ImmutableList.of(officialId(parametry)));
                        return baeSearch;
                    case ADRES:
                        checkNotNull(parametry.getImie());
                        checkNotNull(parametry.getNazwisko());
                        baeSearch.setName(parametry.getImie());
                        baeSearch.setSurname(parametry.getNazwisko());
                        baeSearch.setAddress(ImmutableList.of(addressData(parametry.getAdres())));
                        return baeSearch;
                    case ADRES_DO_EDORECZEN:
                        baeSearch.setRecipientEdas(ImmutableList.of(parametry.getAdresDoEdoreczen().value()));
                        return baeSearch;
                }
            case INSTYTUCJA:
                // Institutions are searched in both categories at once, organisations and public
                // institutions.
                baeSearch.setSearchCategory(ImmutableList.of(SearchCategoryEnum.ORGANISATION, SearchCategoryEnum.PUBLIC_INSTITUTION));
                switch (parametry.getTypWyszukiwania()) {
                    case IDENTYFIKATOR:
                        baeSearch.setOfficialIds(ImmutableList.of(officialId(parametry)));
                        return baeSearch;
                    case ADRES:
                        checkNotNull(parametry.getNazwaPodmiotu());
                        baeSearch.setEntityName(parametry.getNazwaPodmiotu());
                        baeSearch.setAddress(ImmutableList.of(addressData(parametry.getAdres())));
                        return baeSearch;
                    case ADRES_DO_EDORECZEN:
                        baeSearch.setRecipientEdas(ImmutableList.of(parametry.getAdresDoEdoreczen().value()));
                        return baeSearch;
                }
                break;
        }
        // Reached only for a combination no case handled.
        throw new IllegalArgumentException();
    }

    /**
     * Picks one identifier in order of priority: PESEL before the EU identifier, NIP before REGON;
     * any others are ignored.
     */
    private static OfficialId officialId(ParametryWyszukiwaniaAdresataWiadomosci parametry) {
        switch (parametry.getTypAdresata()) {
            case OSOBA_FIZYCZNA:
                if (parametry.getPesel() != null) {
                    return officialId(parametry.getPesel().value(), ReferenceRegistryEnum.PESEL);
                }
                if (parametry.getIdentifikatorEU() != null) {
                    return officialId(parametry.getIdentifikatorEU(), ReferenceRegistryEnum.UE);
                }
                break;
            case INSTYTUCJA:
                if (parametry.getNip() != null) {
                    return officialId(parametry.getNip().value(), ReferenceRegistryEnum.NIP);
                }
                if (parametry.getRegon() != null) {
                    return officialId(parametry.getRegon().value(), ReferenceRegistryEnum.REGON);
                }
                break;
        }
        // Thrown when the recipient type has none of its identifiers set.
        throw new IllegalArgumentException();
    }

    private static OfficialId officialId(String id, ReferenceRegistryEnum referenceRegistry) {
        final OfficialId officialId = new OfficialId();
        officialId.setId(id);
        officialId.setReferenceRegistry(referenceRegistry);
        return officialId;
    }

    private static AddressData addressData(Adres adres) {

        // Locality and building number are required; street, flat and postcode may be null and are
        // passed on as they are.
        checkNotNull(adres);
        checkNotNull(adres.getMiejscowosc());
        checkNotNull(adres.getBudynek());

        final AddressData addressData = new AddressData();
        // Every searched address is sent as a correspondence address in Poland.
        addressData.setAddressType(ImmutableList.of(AddressTypeEnum.CORRESPONDENCE));
        addressData.setStreet(adres.getUlica());
        addressData.setBuildingNumber(adres.getBudynek());
        addressData.setFlatNumber(adres.getLokal());
        addressData.setPostalCode(adres.getKod());
        addressData.setCity(adres.getMiejscowosc());
        addressData.setCountryCode(CountryCodeEnum.PL);
        return addressData;
    }

    private AdresatWiadomosci adresatWiadomosci(BaeSearchResponse response) {

        final AdresatWiadomosci dto = new AdresatWiadomosci();
        dto.setAdresDoEdoreczen(AdresDoEdoreczen.valueOf(response.getRecipientEda().getRecipientEda()));

        // getOnlyElement throws when a response carries zero or more than one data entry.
        final BaeSearchData baeSearchData = Iterables.getOnlyElement(response.getBaeSearchData());
        dto.setImie(baeSearchData.getName());
        dto.setNazwisko(baeSearchData.getSurname());
        dto.setNazwaFirmy(baeSearchData.getEntityName());

        if (baeSearchData.getOfficialIds() != null) {
            for (OfficialId officialId : baeSearchData.getOfficialIds()) {
                // Only PESEL and EU identifiers are copied; for repeated ones the last wins, and
                // other registries are skipped.
                switch (officialId.getReferenceRegistry()) {
                    case PESEL:
                        dto.setPesel(PESEL.valueOf(officialId.getId()));
                        break;
                    case UE:
                        dto.setIdentyfikatorEU(officialId.getId());
                        break;
                }
            }
        }

        if (baeSearchData.getAddress() != null) {
            // Only the first address is used; an empty list leaves the address unset.
            final AddressData addressData = Iterables.getFirst(baeSearchData.getAddress(), null);
            if (addressData != null) {
                final Adres adres = new Adres();
                adres.setUlica(addressData.getStreet());
                adres.setBudynek(addressData.getBuildingNumber());
                adres.setLokal(addressData.getFlatNumber());
                adres.setKod(addressData.getPostalCode());
                adres.setMiejscowosc(addressData.getCity());
                dto.setAdres(adres);
            }
        }

        return dto;
    }

}
