package pl.gov.telbelia.xsd.csizs.pi.slowniki;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Each constant carries a numeric code, a short form symbol and a display name, in that
 * constructor order. Lombok generates the constructor and getters, so a new constant must pass
 * exactly a Long, then two Strings.
 */
@AllArgsConstructor
@Getter
public enum SL_Typy_Formularzy_I_Wnioskow {
    
    _001_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZEN_Z_FUNDUSZU_ALIMENTACYJNEGO(1L,"FA-1","Wniosek o ustalenie prawa do świadczeń z funduszu alimentacyjnego"),
    _002_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZEN_Z_FUNDUSZU_ALIMENTACYJNEGO_ZALACZNIK(2L,"FA-1Z","Wniosek o ustalenie prawa do świadczeń z funduszu alimentacyjnego - załącznik"),
    _003_WNIOSEK_O_PODJECIE_DZIALAN_WOBEC_DLUZNIKA_ALIMENTACYJNEGO(3L,"FA-2","Wniosek o podjęcie działań wobec dłużnika alimentacyjnego"),
    _004_WNIOSEK_O_WPIS_DO_REJESTRU_ORGANIZATOROW_TURNUSOW_REHABILITACYJNYCH(4L,"ON-1","Wniosek o wpis do rejestru organizatorów turnusów rehabilitacyjnych"),
    _005_WNIOSEK_O_WPIS_DO_REJESTRU_OSRODKOW_W_KTORYCH_MOGA_SIE_ODBYWAC_TURNUSY_REHABILITACYJNE(5L,"ON-2","Wniosek o wpis do rejestru ośrodków, w których mogą się odbywać turnusy rehabilitacyjne"),
    _006_WNIOSEK_O_PRZYZNANIE_SWIADCZENIA_Z_POMOCY_SPOLECZNEJ(6L,"PS-1","Wniosek o przyznanie świadczenia z pomocy społecznej"),
    _007_WNIOSEK_O_PRZYZNANIE_SWIADCZENIA_Z_POMOCY_SPOLECZNEJ_ZALACZNIK(7L,"PS-1Z","Wniosek o przyznanie świadczenia z pomocy społecznej - załącznik"),
    _008_POWIADOMIENIE_O_ZMIANIE_SYTUACJI_ZYCIOWEJ(8L,"PS-2","Powiadomienie o zmianie sytuacji życiowej"),
    _009_INFORMACJA_O_POTRZEBIE_PRZYZNANIA_POMOCY_SPOLECZNEJ_INNEJ_OSOBIE_RODZINIE(9L,"PS-3","Informacja o potrzebie przyznania pomocy społecznej innej osobie / rodzinie"),
    _010_INFORMACJA_O_POTRZEBIE_PRZYZNANIA_POMOCY_SPOLECZNEJ_INNEJ_OSOBIE_RODZINIE_ZALACZNIK(10L,"PS-3Z","Informacja o potrzebie przyznania pomocy społecznej innej osobie / rodzinie - załącznik"),
    _011_WNIOSEK_O_USTALENIE_PRAWA_DO_ZASILKU_RODZINNEGO_I_DODATKOW_DO_ZASILKU_RODZINNEGO(11L,"SR-1","Wniosek o ustalenie prawa do zasiłku rodzinnego i dodatków do zasiłku rodzinnego"),
    _012_WNIOSEK_O_USTALENIE_PRAWA_DO_ZASILKU_RODZINNEGO_I_DODATKOW_DO_ZASILKU_RODZINNEGO_ZALACZNIK(12L,"SR-1Z","Wniosek o ustalenie prawa do zasiłku rodzinnego i dodatków do zasiłku rodzinnego - załącznik"),
    _013_WNIOSEK_O_USTALENIE_PRAWA_DO_JEDNORAZOWEJ_ZAPOMOGI_Z_TYTULU_URODZENIA_SIE_DZIECKA(13L,"SR-2","Wniosek o ustalenie prawa do jednorazowej zapomogi z tytułu urodzenia się dziecka"),
    _014_WNIOSEK_O_USTALENIE_PRAWA_DO_JEDNORAZOWEJ_ZAPOMOGI_Z_TYTULU_URODZENIA_SIE_DZIECKA_ZALACZNIK(14L,"SR-2Z","Wniosek o ustalenie prawa do jednorazowej zapomogi z tytułu urodzenia się dziecka - załącznik"),
    _015_WNIOSEK_O_USTALENIE_PRAWA_DO_ZASILKU_PIELEGNACYJNEGO(15L,"SR-3","Wniosek o ustalenie prawa do zasiłku pielęgnacyjnego"),
    _016_WNIOSEK_O_USTALENIE_PRAWA_DO_SPECJALNEGO_ZASILKU_OPIEKUNCZEGO(16L,"SR-4","Wniosek o ustalenie prawa do specjalnego zasiłku opiekuńczego"),
    _017_WNIOSEK_O_USTALENIE_PRAWA_DO_SPECJALNEGO_ZASILKU_OPIEKUNCZEGO_ZALACZNIK(17L,"SR-4Z","Wniosek o ustalenie prawa do specjalnego zasiłku opiekuńczego - załącznik"),
    _018_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZENIA_PIELEGNACYJNEGO(18L,"SR-5","Wniosek o ustalenie prawa do świadczenia pielęgnacyjnego"),
    _019_WNIOSEK_O_USTALENIE_PRAWA_DO_DODATKU_Z_TYTULU_SAMOTNEGO_WYCHOWYWANIA_DZIECKA_DLA_OSOB_KTORE_OTRZYMYWALY_DO_DNIA_1_MAJA_2004_R_USTALONE_NA_SIEBIE_SWIADCZENIE_NA_PODSTAWIE_USTAWY_Z_DNIA_18_LIPCA_1974_R_O_FUNDUSZU_ALIMENTACYJNYM_DZ_U_Z_1991_R_NR_45_POZ_200_Z_POZN_ZM(19L,"SR-6","Wniosek o ustalenie prawa do dodatku z tytułu samotnego wychowywania dziecka dla osób, które otrzymywały do dnia 1 maja 2004 r. ustalone na siebie świadczenie na podstawie ustawy z dnia 18 lipca 1974 r. o funduszu alimentacyjnym (dz. u. z 1991 r. nr 45, poz. 200, z późn. zm."),
    _020_WNIOSEK_O_USTALENIE_PRAWA_DO_DODATKU_Z_TYTULU_SAMOTNEGO_WYCHOWYWANIA_DZIECKA_DLA_OSOB_KTORE_OTRZYMYWALY_DO_DNIA_1_MAJA_2004_R_USTALONE_NA_SIEBIE_SWIADCZENIE_NA_PODSTAWIE_USTAWY_Z_DNIA_18_LIPCA_1974_R_O_FUNDUSZU_ALIMENTACYJNYM_DZ_U_Z_1991_R_NR_45_POZ_200_Z_POZN_ZM_ZALACZNIK(20L,"SR-6Z","Wniosek o ustalenie prawa do dodatku z tytułu samotnego wychowywania dziecka dla osób, które otrzymywały do dnia 1 maja 2004 r. ustalone na siebie świadczenie na podstawie ustawy z dnia 18 lipca 1974 r. o funduszu alimentacyjnym (dz. u. z 1991 r. nr 45, poz. 200, z późn. zm.) - załącznik"),
    _021_OSWIADCZENIE_O_DOCHODZIE_CZLONKA_RODZINY_PODLEGAJACYM_OPODATKOWANIU_PODATKIEM_DOCHODOWYM_OD_OSOB_FIZYCZNYCH_NA_ZASADACH_OKRESLONYCH_W_ART_27_30B_30C_I_30E_USTAWY_Z_DNIA_26_LIPCA_1991_R_O_PODATKU_DOCHODOWYM_OD_OSOB_FIZYCZNYCH_DZ_U_Z_2012_R_POZ_361_Z_POZN_ZM_OSIAGNIETYM_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_SWIADCZENIOWY(21L,"ZFA-01","Oświadczenie o dochodzie członka rodziny podlegającym opodatkowaniu podatkiem dochodowym od osób fizycznych na zasadach określonych w art. 27, 30b, 30c, i 30e ustawy z dnia 26 lipca 1991 r. o podatku dochodowym od osób fizycznych (dz. u. z 2012 r. poz. 361, z późn. zm.), osiągniętym w roku kalendarzowym poprzedzającym okres świadczeniowy"),
    _022_OSWIADCZENIE_O_DOCHODZIE_CZLONKA_RODZINY_ROZLICZAJACEGO_SIE_NA_PODSTAWIE_PRZEPISOW_O_ZRYCZALTOWANYM_PODATKU_DOCHODOWYM_OD_NIEKTORYCH_PRZYCHODOW_OSIAGNIETYCH_PRZEZ_OSOBY_FIZYCZNE_OSIAGNIETYM_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_SWIADCZENIOWY(22L,"ZFA-02","Oświadczenie o dochodzie członka rodziny rozliczającego się na podstawie przepisów o zryczałtowanym podatku dochodowym od niektórych przychodów osiągniętych przez osoby fizyczne osiągniętym w roku kalendarzowym poprzedzającym okres świadczeniowy"),
    _023_OSWIADCZENIE_O_DOCHODZIE_CZLONKA_RODZINY_NIEPODLEGAJACYM_OPODATKOWANIU_PODATKIEM_DOCHODOWYM_OD_OSOB_FIZYCZNYCH_OSIAGNIETYM_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_SWIADCZENIOWY(23L,"ZFA-03","Oświadczenie o dochodzie członka rodziny niepodlegającym opodatkowaniu podatkiem dochodowym od osób fizycznych, osiągniętym w roku kalendarzowym poprzedzającym okres świadczeniowy"),
    _024_OSWIADCZENIE_O_WYSOKOSCI_SKLADEK_NA_UBEZPIECZENIE_ZDROWOTNE_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_SWIADCZENIOWY(24L,"ZFA-04","Oświadczenie o wysokości składek na ubezpieczenie zdrowotne w roku  kalendarzowym  poprzedzającym okres świadczeniowy"),
    _025_OSWIADCZENIE_O_WIELKOSCI_GOSPODARSTWA_ROLNEGO_CZLONKA_RODZINY_WYRAZONEJ_W_HEKTARACH_PRZELICZENIOWYCH_OGOLNEJ_POWIERZCHNI_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_SWIADCZENIOWY(25L,"ZFA-05","Oświadczenie o wielkości gospodarstwa rolnego członka rodziny wyrażonej w hektarach przeliczeniowych ogólnej powierzchni w roku kalendarzowym poprzedzającym okres świadczeniowy"),
    _026_OSWIADCZENIE_O_BEZSKUTECZNOSCI_EGZEKUCJI_ALIMENTOW(26L,"ZFA-06","Oświadczenie o bezskuteczności egzekucji alimentów"),
    _027_OSWIADCZENIE_O_DACIE_UTRATY_DOCHODU_CZLONKA_RODZINY_ORAZ_O_TYTULE_Z_KTOREGO_DOCHOD_TEN_ZOSTAL_UTRACONY(27L,"ZFA-07","Oświadczenie o dacie utraty dochodu członka rodziny oraz o tytule, z którego dochód ten został utracony"),
    _028_OSWIADCZENIE_O_WYSOKOSC_DOCHODU_UZYSKANEGO_PRZEZ_CZLONKA_RODZINY_ORAZ_O_LICZBIE_MIESIECY_W_KTORYCH_DOCHOD_BYL_OSIAGANY_W_PRZYPADKU_UZYSKANIA_DOCHODU_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_SWIADCZENIOWY(28L,"ZFA-08","Oświadczenie o wysokość dochodu uzyskanego przez członka rodziny oraz o liczbie miesięcy, w których dochód był osiągany - w przypadku uzyskania dochodu w roku kalendarzowym poprzedzającym okres świadczeniowy"),
    /**
     * Codes 39 to 43 and 49 to 51 repeat the statement names of codes 21 to 29. The repeated names
     * differ only in the final "okres zasiłkowy" versus "okres świadczeniowy" and in the ZSR
     * versus ZFA symbol prefix.
     */
    _029_OSWIADCZENIE_O_WYSOKOSC_DOCHODU_UZYSKANEGO_PRZEZ_CZLONKA_RODZINY_Z_MIESIACA_NASTEPUJACEGO_PO_MIESIACU_W_KTORYM_DOCHOD_ZOSTAL_OSIAGNIETY_W_PRZYPADKU_UZYSKANIA_DOCHODU_PO_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_SWIADCZENIOWY(29L,"ZFA-09","Oświadczenie o wysokość dochodu uzyskanego przez członka rodziny z miesiąca następującego po miesiącu, w którym dochód został osiągnięty - w przypadku uzyskania dochodu po roku kalendarzowym poprzedzającym okres świadczeniowy"),
    _030_WNIOSEK_O_WYDANIE_ZASWIADCZENIA_W_S_UDZIELONEJ_POMOCY(30L,"ZS-1","Wniosek o wydanie zaświadczenia w/s udzielonej pomocy"),
    _031_WNIOSEK_O_UMORZENIE_NALEZNOSCI_W_CZESCI_LUB_W_CALOSCI_ROZLOZENIA_NA_RATY_SPLATY_NALEZNOSCI_ODROCZENIE_TERMINU_PLATNOSCI_ZWOLNIENIE_LUB_ZMNIEJSZENIE_ODPLATNOSCI(31L,"ZS-2","Wniosek o umorzenie należności (w części lub w całości), rozłożenia na raty spłaty należności, odroczenie terminu płatności, zwolnienie lub zmniejszenie odpłatności"),
    _032_ZGLOSZENIE_NIEPRAWIDLOWOSCI_DO_JEDNOSTKI_TERENOWEJ(32L,"ZS-3","Zgłoszenie nieprawidłowości do jednostki terenowej"),
    _033_WNIOSEK_O_ZMIANE_DECYZJI_LUB_POSTANOWIENIA(33L,"ZS-4","Wniosek o zmianę decyzji lub postanowienia"),
    _034_ODWOLANIE_OD_DECYZJI_ORGANU_WLASCIWEGO(34L,"ZS-5","Odwołanie od decyzji organu właściwego"),
    _035_KORESPONDENCJA_W_SPRAWIE_DO_JT(35L,"ZS-6","Korespondencja w sprawie do JT"),
    _036_OSWIADCZENIE_O_POSIADANIU_RACHUNKU_W_BANKU_SPOLDZIELCZEJ_KASIE_OSZCZEDNOSCIOWO_KREDYTOWEJ(36L,"ZFA-10","Oświadczenie o posiadaniu rachunku w banku / spółdzielczej kasie oszczędnościowo-kredytowej"),
    _037_OSWIADCZENIE_O_UCZESZCZANIU_DZIECKA_DO_SZKOLY(37L,"ZSR-01","Oświadczenie o uczęszczaniu dziecka do szkoły"),
    _038_OSWIADCZENIE_O_UCZESZCZANIU_DZIECKA_DO_SZKOLY_WYZSZEJ(38L,"ZSR-02","Oświadczenie o uczęszczaniu dziecka do szkoły wyższej"),
    _039_OSWIADCZENIE_O_DOCHODZIE_CZLONKA_RODZINY_PODLEGAJACYM_OPODATKOWANIU_PODATKIEM_DOCHODOWYM_OD_OSOB_FIZYCZNYCH_NA_ZASADACH_OKRESLONYCH_W_ART_27_30B_30C_I_30E_USTAWY_Z_DNIA_26_LIPCA_1991_R_O_PODATKU_DOCHODOWYM_OD_OSOB_FIZYCZNYCH_DZ_U_Z_2012_R_POZ_361_Z_POZN_ZM_OSIAGNIETYM_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_ZASILKOWY(39L,"ZSR-03","Oświadczenie o dochodzie członka rodziny podlegającym opodatkowaniu podatkiem dochodowym od osób fizycznych na zasadach określonych w art. 27, 30b, 30c, i 30e ustawy z dnia 26 lipca 1991 r. o podatku dochodowym od osób fizycznych (dz. u. z 2012 r. poz. 361, z późn. zm.), osiągniętym w roku kalendarzowym poprzedzającym okres zasiłkowy"),
    _040_OSWIADCZENIE_O_DOCHODZIE_CZLONKA_RODZINY_ROZLICZAJACEGO_SIE_NA_PODSTAWIE_PRZEPISOW_O_ZRYCZALTOWANYM_PODATKU_DOCHODOWYM_OD_NIEKTORYCH_PRZYCHODOW_OSIAGNIETYCH_PRZEZ_OSOBY_FIZYCZNE_OSIAGNIETYM_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_ZASILKOWY(40L,"ZSR-04","Oświadczenie o dochodzie członka rodziny rozliczającego się na podstawie przepisów o zryczałtowanym podatku dochodowym od niektórych przychodów osiągniętych przez osoby fizyczne osiągniętym w roku kalendarzowym poprzedzającym okres zasiłkowy"),
    _041_OSWIADCZENIE_O_DOCHODZIE_CZLONKA_RODZINY_NIEPODLEGAJACYM_OPODATKOWANIU_PODATKIEM_DOCHODOWYM_OD_OSOB_FIZYCZNYCH_OSIAGNIETYM_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_ZASILKOWY(41L,"ZSR-05","Oświadczenie o dochodzie członka rodziny niepodlegającym opodatkowaniu podatkiem dochodowym od osób fizycznych, osiągniętym w roku kalendarzowym poprzedzającym okres zasiłkowy"),
    _042_OSWIADCZENIE_O_WYSOKOSCI_SKLADEK_NA_UBEZPIECZENIE_ZDROWOTNE_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_ZASILKOWY(42L,"ZSR-06","Oświadczenie o wysokości składek na ubezpieczenie zdrowotne w roku  kalendarzowym  poprzedzającym okres zasiłkowy"),
    _043_OSWIADCZENIE_O_WIELKOSCI_GOSPODARSTWA_ROLNEGO_CZLONKA_RODZINY_WYRAZONEJ_W_HEKTARACH_PRZELICZENIOWYCH_OGOLNEJ_POWIERZCHNI_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_ZASILKOWY(43L,"ZSR-07","Oświadczenie o wielkości gospodarstwa rolnego członka rodziny wyrażonej w hektarach przeliczeniowych ogólnej powierzchni w roku kalendarzowym poprzedzającym okres zasiłkowy"),
    _044_OSWIADCZENIE_O_TERMINIE_I_OKRESIE_NA_JAKI_ZOSTAL_UDZIELONY_URLOP_WYCHOWAWCZY_ORAZ_O_CO_NAJMNIEJ_SZESCIOMIESIECZNYM_OKRESIE_POZOSTAWANIA_W_STOSUNKU_PRACY_BEZPOSREDNIO_PRZED_UZYSKANIEM_PRAWA_DO_URLOPU_WYCHOWAWCZEGO(44L,"ZSR-08","Oświadczenie o terminie i okresie, na jaki został udzielony urlop wychowawczy, oraz o co najmniej sześciomiesięcznym okresie pozostawania w stosunku pracy bezpośrednio przed uzyskaniem prawa do urlopu wychowawczego"),
    _045_OSWIADCZENIE_O_ZGLOSZENIU_DO_UBEZPIECZEN_SPOLECZNYCH(45L,"ZSR-09","Oświadczenie o zgłoszeniu do ubezpieczeń społecznych"),
    _046_OSWIADCZENIE_O_NIEKORZYSTANIU_PRZEZ_WIECEJ_NIZ_5_DNI_W_TYGODNIU_Z_CALODOBOWEJ_OPIEKI_NAD_DZIECKIEM_UMIESZCZONYM_W_PLACOWCE_ZAPEWNIAJACEJ_CALODOBOWA_OPIEKE_W_TYM_W_SPECJALNYM_OSRODKU_SZKOLNO_WYCHOWAWCZYM(46L,"ZSR-10","Oświadczenie o niekorzystaniu przez więcej niż 5 dni w tygodniu z całodobowej opieki nad dzieckiem umieszczonym w placówce zapewniającej całodobową opiekę, w tym w specjalnym ośrodku szkolno-wychowawczym"),
    _047_OSWIADCZENIE_O_UCZESZCZANIU_DZIECKA_DO_SZKOLY_POZA_MIEJSCEM_ZAMIESZKANIA(47L,"ZSR-11","Oświadczenie o uczęszczaniu dziecka do szkoły poza miejscem zamieszkania"),
    _048_OSWIADCZENIE_POTWIERDZAJACE_TYMCZASOWE_ZAMELDOWANIE_UCZNIA_POZA_MIEJSCEM_ZAMIESZKANIA(48L,"ZSR-12","Oświadczenie potwierdzające tymczasowe zameldowanie ucznia poza miejscem zamieszkania"),
    /**
     * The display names for codes 49 to 51 start with a lowercase letter, unlike their
     * counterparts 27 to 29. Any comparison by name must account for case.
     */
    _049_OSWIADCZENIE_O_DACIE_UTRATY_DOCHODU_CZLONKA_RODZINY_ORAZ_O_TYTULE_Z_KTOREGO_DOCHOD_TEN_ZOSTAL_UTRACONY(49L,"ZSR-13","oświadczenie o dacie utraty dochodu członka rodziny oraz o tytule, z którego dochód ten został utracony"),
    _050_OSWIADCZENIE_O_WYSOKOSC_DOCHODU_UZYSKANEGO_PRZEZ_CZLONKA_RODZINY_ORAZ_O_LICZBIE_MIESIECY_W_KTORYCH_DOCHOD_BYL_OSIAGANY_W_PRZYPADKU_UZYSKANIA_DOCHODU_W_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_ZASILKOWY(50L,"ZSR-14","oświadczenie o wysokość dochodu uzyskanego przez członka rodziny oraz o liczbie miesięcy, w których dochód był osiągany - w przypadku uzyskania dochodu w roku kalendarzowym poprzedzającym okres zasiłkowy"),
    _051_OSWIADCZENIE_O_WYSOKOSC_DOCHODU_UZYSKANEGO_PRZEZ_CZLONKA_RODZINY_Z_MIESIACA_NASTEPUJACEGO_PO_MIESIACU_W_KTORYM_DOCHOD_ZOSTAL_OSIAGNIETY_W_PRZYPADKU_UZYSKANIA_DOCHODU_PO_ROKU_KALENDARZOWYM_POPRZEDZAJACYM_OKRES_ZASILKOWY(51L,"ZSR-15","oświadczenie o wysokość dochodu uzyskanego przez członka rodziny z miesiąca następującego po miesiącu, w którym dochód został osiągnięty - w przypadku uzyskania dochodu po roku kalendarzowym poprzedzającym okres zasiłkowy"),
    /**
     * The symbol here is the word "Inny" rather than a form symbol, and it covers forms not listed
     * separately. Pattern-based handling of symbols (prefix plus number) will not match it.
     */
    _052_INNE_WNIOSKI_FORMULARZE(52L,"Inny","Inne wnioski, formularze"),
    /**
     * Codes 36 and 53 share the same display name and differ only in symbol (ZFA-10 and ZSR-16).
     * getNazwa() alone therefore cannot identify a constant.
     */
    _053_OSWIADCZENIE_O_POSIADANIU_RACHUNKU_W_BANKU_SPOLDZIELCZEJ_KASIE_OSZCZEDNOSCIOWO_KREDYTOWEJ(53L,"ZSR-16","Oświadczenie o posiadaniu rachunku w banku / spółdzielczej kasie oszczędnościowo-kredytowej"),
    _054_URZEDOWE_POSWIADCZENIE_PRZEDLOZENIA(54L,"UPP","Urzędowe Poświadczenie Przedłożenia"),
    _055_URZEDOWE_POSWIADCZENIE_DORECZENIA(55L,"UPD","Urzędowe Poświadczenie Doręczenia"),
    _056_POSWIADCZENIE_NIEDORECZENIA_DOKUMENTU(56L,"PND","Poświadczenie Niedoręczenia Dokumentu"),
    _057_INFORMACJA_O_ODRZUCENIU_WIADOMOSCI_PRZEZ_ODBIORCE(57L,"POCZTA-ODRZUC","Informacja o odrzuceniu wiadomości przez odbiorcę"),
    _058_POWIADOMIENIE_O_ZMIANIE_SYTUACJI_ZYCIOWEJ_ZALACZNIK(58L,"PS-2Z","Powiadomienie o zmianie sytuacji życiowej - załącznik"),
    /**
     * Its symbol "FA-2" is also used by code 3, so a lookup by getKodTelbelia() matches two
     * constants. Only getKod() tells them apart.
     */
    _059_WNIOSEK_O_PODJECIE_DZIALAN_WOBEC_DLUZNIKA_ALIMENTACYJNEGO(59L,"FA-2","Wniosek o podjęcie działań wobec dłużnika alimentacyjnego"),
    _060_WNIOSEK_O_WPIS_DO_REJESTRU_ZLOBKOW_I_KLUBOW_DZIECIECYCH(60L,"RKZ-1","Wniosek o wpis do rejestru żłobków i klubów dziecięcych"),
    _061_INFORMACJA_O_ZMIANIE_DANYCH_ZAWARTYCH_W_REJESTRZE_ZLOBKOW_I_KLUBOW_DZIECIECYCH(61L,"RKZ-2","Informacja o zmianie danych zawartych w rejestrze żłobków i klubów dziecięcych"),
    _062_WNIOSEK_O_WYKRESLENIE_Z_REJESTRU_ZLOBKOW_I_KLUBOW_DZIECIECYCH(62L,"RKZ-3","Wniosek o wykreślenie z rejestru żłobków i klubów dziecięcych"),
    _063_PISMO_OGOLNE(63L,"PO-1","Pismo ogólne"),
    _064_WNIOSEK_O_PRZYZNANIE_KARTY_DUZEJ_RODZINY_LUB_WYDANIE_DUPLIKATU_KARTY_DUZEJ_RODZINY(64L,"KDR","Wniosek o przyznanie Karty Dużej Rodziny lub wydanie duplikatu Karty Dużej Rodziny"),
    _065_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZENIA_RODZICIELSKIEGO(65L,"SR-7","Wniosek o ustalenie prawa do świadczenia rodzicielskiego"),
    _066_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZENIA_RODZICIELSKIEGO_ZALACZNIK(66L,"SR-7Z","Wniosek o ustalenie prawa do świadczenia rodzicielskiego - załącznik"),
    _067_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZENIA_WYCHOWAWCZEGO(67L,"SW-1","Wniosek o ustalenie prawa do Świadczenia Wychowawczego"),
    _068_ZALACZNIK_DO_WNIOSKU_O_USTALENIE_PRAWA_DO_SWIADCZENIA_WYCHOWAWCZEGO(68L,"SW-1Z","Załącznik do wniosku o ustalenie prawa do Świadczenia Wychowawczego"),

    /**
     * This constant is declared before codes 69 to 71, so its ordinal() is not its code minus one.
     * Code mappings that must survive reordering should use getKod(), not ordinal() or the
     * position in values().
     */
    _072_WNIOSEK_O_USTALENIE_PRAWA_DO_JEDNORAZOWEGO_SWIADCZENIA_Z_TYTULU_URODZENIA_SIE_DZIECKA_U_KTOREGO_ZDIAGNOZOWANO_CIEZKIE_I_NIEODWRACALNE_UPOSLEDZENIE_ALBO_NIEULECZALNA_CHOROBE_ZAGRAZAJACA_ZYCIU_KTORE_POWSTALY_W_PRENATALNYM_OKRESIE_ROZWOJU_DZIECKA_LUB_W_CZA(72L,"SR-8","Wniosek o ustalenie prawa do jednorazowego świadczenia z tytułu urodzenia się dziecka, u którego zdiagnozowano ciężkie i nieodwracalne upośledzenie albo nieuleczalną chorobę zagrażającą życiu, które powstały w prenatalnym okresie rozwoju dziecka lub w cza"),
    _069_OSWIADCZENIE_O_PLANOWANYM_TERMINIE_UKONCZENIA_NAUKI_W_SZKOLE_LUB_W_SZKOLE_WYZSZEJ(69L,"ZKDR-01","Oświadczenie o planowanym terminie ukończenia nauki w szkole lub w szkole wyższej"),
    _070_OSWIADCZENIE_O_POZOSTAWANIU_W_DOTYCHCZASOWEJ_RODZINIE_ZASTEPCZEJ_LUB_DOTYCHCZASOWYM_DOMU_DZIECKA(70L,"ZKDR-02","Oświadczenie o pozostawaniu w dotychczasowej rodzinie zastępczej lub dotychczasowym domu dziecka"),
    _071_OSWIADCZENIE_DOTYCZACE_WLADZY_RODZICIELSKIEJ(71L,"ZKDR-03","Oświadczenie dotyczące władzy rodzicielskiej"),
    _073_INFORMACJA_O_OSOBACH_KTORE_BEDA_MOGLY_WYSWIETLAC_KARTE_ELEKTRONICZNA_NA_SWOICH_URZADZENIACH_MOBILNYCH(73L,"ZKDR-04","Informacja o osobach, które będą mogły wyświetlać kartę elektroniczną na swoich urządzeniach mobilnych"),
    _074_KORESPONDENCJA_W_SPRAWIE_KOORDYNACJI_G_W(74L,"ZSK-01","Korespondencja w sprawie koordynacji G-W"),
    _075_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZENIA_DOBRY_START(75L,"SDS-1","Wniosek o ustalenie prawa do Świadczenia Dobry Start"),
    _076_SPRAWOZDANIE_Z_DZIALALNOSCI_ZLOBKOW_KLUBOW_DZIECIECYCH_I_DZIENNYCH_OPIEKUNOW(76L,"RKZ-4","Sprawozdanie z działalności żłobków, klubów dziecięcych i dziennych opiekunów"),
    _077_EESSICONNECTORSBDKOMUNIKAT(77L,"EESSI-1","EESSIConnectorSBDKomunikat"),
    _078_EESSICONNECTORSTATUSKOMUNIKAT(78L,"EESSI-2","EESSIConnectorStatusKomunikat"),
    _079_WNIOSEK_DS_R_ZUS(79L,"DS-R","Wniosek DS-R ZUS"),
    /**
     * No constant uses code 80, so code values are not contiguous. A loop or array indexed from 1
     * to the highest code must allow for the gap.
     */
    _081_KORESPONDENCJA_W_SPRAWIE_KOORDYNACJI_ZUS_W(81L,"ZSK-02","Korespondencja w sprawie koordynacji ZUS-W"),
    _082_ZASWIADCZENIE_A1(82L,"A1","Zaświadczenie A1"),
    _083_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZENIA_WYCHOWAWCZEGO_ZUS(83L,"SW-R","Wniosek o ustalenie prawa do Świadczenia Wychowawczego ZUS"),
    _084_RODZINNY_KAPITAL_OPIEKUNCZY_ZUS(84L,"RKO-R","Rodzinny Kapitał Opiekuńczy ZUS"),
    _085_INFORMACJA_O_DZIECIACH_UCZESZCZAJACYCH_DO_ZLOBKA_LUB_KLUBU_DZIECIECEGO_LUB_ZNAJDUJACYCH_SIE_POD_OPIEKA_DZIENNEGO_OPIEKUNA(85L,"RKZ-5","Informacja o dzieciach uczęszczających do żłobka lub klubu dziecięcego lub znajdujących się pod opieką dziennego opiekuna"),
    _086_SW_O(86L,"SW-O","SW-O"),
    _087_RKO_O(87L,"RKO-O","RKO-O"),
    _088_WNIOSEK_O_DOFINANSOWANIE_OBNIZENIA_OPLATY_ZA_POBYT_DZIECKA_W_ZLOBKU_KLUBIE_DZIECIECYM_LUB_U_DZIENNEGO_OPIEKUNA(88L,"DZ-R","Wniosek o dofinansowanie obniżenia opłaty za pobyt dziecka w żłobku, klubie dziecięcym lub u dziennego opiekuna"),
    _089_POMOC_JEDNORAZOWA_DLA_OBYWATELI_UKRAINY_W_WYSOKOSCI_300_ZL(89L,"PS-U","Pomoc jednorazowa dla obywateli Ukrainy w wysokości 300 zł"),
    _090_WNIOSEK_O_SWIADCZENIE_WYCHOWAWCZE_DLA_OBYWATELI_UKRAINY_ZUS(90L,"SW-U","Wniosek o świadczenie wychowawcze dla obywateli Ukrainy ZUS"),
    _091_WNIOSEK_O_RODZINNY_KAPITAL_OPIEKUNCZY_DLA_OBYWATELI_UKRAINY(91L,"RKO-U","Wniosek o Rodzinny Kapitał Opiekuńczy dla obywateli Ukrainy"),
    _092_WNIOSEK_DLA_PODMIOTOW_INNYCH_NIZ_GMINA_O_DOFINANSOWANIE_DO_UTWORZENIA_I_FUNKCJONOWANIA_NOWYCH_MIEJSC_OPIEKI_DLA_DZIECI_DO_LAT_3_W_RAMACH_PROGRAMU_MALUCH_2022_2029_RKZ_6(92L,"RKZ-6","Wniosek dla podmiotów innych niż gmina o dofinansowanie do utworzenia i funkcjonowania nowych miejsc opieki dla dzieci do lat 3 w ramach programu MALUCH+ 2022-2029 - RKZ-6"),
    _093_OSWIADCZENIE_DLA_PODMIOTOW_INNYCH_NIZ_GMINA_O_PRZYJECIU_DOFINANSOWANIA_DO_UTWORZENIA_I_FUNKCJONOWANIA_NOWYCH_MIEJSC_OPIEKI_DLA_DZIECI_DO_LAT_3_W_RAMACH_PROGRAMU_MALUCH_2022_2029_RKZ_7(93L,"RKZ-7","Oświadczenie dla podmiotów innych niż gmina o przyjęciu dofinansowania do utworzenia i funkcjonowania nowych miejsc opieki dla dzieci do lat 3 w ramach programu MALUCH+ 2022-2029 – RKZ-7"),
    _094_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZENIA_PIELEGNACYJNEGO_NA_ZASADACH_OBOWIAZUJACYCH_OD_1_STYCZNIA_2024_R(94L,"NSR-5","Wniosek o ustalenie prawa do świadczenia pielęgnacyjnego na zasadach obowiązujących od 1 stycznia 2024 r."),
    _095_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZENIA_PIELEGNACYJNEGO_NA_ZASADACH_OBOWIAZUJACYCH_OD_1_STYCZNIA_2024_R_ZALACZNIK(95L,"NSR-5Z","Wniosek o ustalenie prawa do świadczenia pielęgnacyjnego na zasadach obowiązujących od 1 stycznia 2024 r.  - załącznik"),
    _096_WNIOSEK_O_WYDANIE_DECYZJI_USTALAJACEJ_POZIOM_POTRZEBY_WSPARCIA(96L,"PPW","Wniosek o wydanie decyzji ustalającej poziom potrzeby wsparcia"),
    _097_WNIOSEK_O_USTALENIE_PRAWA_DO_SWIADCZENIA_WSPIERAJACEGO(97L,"SWN","Wniosek o ustalenie prawa do świadczenia wspierającego");
    
    /**
     * The numeric identifier of the entry. It is unique across the constants shown and is the only
     * field that distinguishes every constant.
     */
    @Getter
    private Long kod;
    /**
     * The short form symbol. It is not unique, because "FA-2" appears twice.
     */
    @Getter
    private String kodTelbelia;
    /**
     * The human-readable form name in Polish, as shown to users. It may include legal citations
     * and a trailing "- załącznik" marker for attachments.
     */
    @Getter
    private String nazwa;

    /**
     * A version label for this set of entries, held as a String constant. Changing the constants
     * is the point where this value would be revisited.
     */
    public static final String WERSJA = "1";
}
