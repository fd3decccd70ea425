// Stand-in for the class generated from the CRPZ feed schema (ZasilenieCRPZ_v1_0.xsd) of the
// central foster-care register; only the members GeneratorCRPZ, ZasilenieCrpzActionBean, the CRPZ form page and the
// feed's edit stylesheet (its fields bound by Stripes, which reads each nested member through its getter) use. The
// nested types whose names meet another type's are anonymous (@XmlType(name = "")), as generated.
package pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1;

import java.math.BigInteger;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(name = "ZasilenieCrpz")
@XmlAccessorType(XmlAccessType.FIELD)
public class ZasilenieCrpz {
    private Metryczka metryczka;

    private List<Placowka> placowki;

    private List<RodzinaZastepcza> rodzinyZastepcze;

    private List<Dziecko> dzieci;

    public Metryczka getMetryczka() {
        return metryczka;
    }

    public void setMetryczka(Metryczka metryczka) {
        this.metryczka = metryczka;
    }

    /**
     * This stub gives null until a list is set. The list getters xjc generates instead create and
     * keep an empty list on first call. The same holds for getRodzinyZastepcze, getDzieci and
     * getPelnienieFunkcjiRodzinyZastepczejZawodowej.
     */
    public List<Placowka> getPlacowki() {
        return placowki;
    }

    public void setPlacowki(List<Placowka> placowki) {
        this.placowki = placowki;
    }

    public List<RodzinaZastepcza> getRodzinyZastepcze() {
        return rodzinyZastepcze;
    }

    public void setRodzinyZastepcze(List<RodzinaZastepcza> rodzinyZastepcze) {
        this.rodzinyZastepcze = rodzinyZastepcze;
    }

    public List<Dziecko> getDzieci() {
        return dzieci;
    }

    public void setDzieci(List<Dziecko> dzieci) {
        this.dzieci = dzieci;
    }

    public static class Metryczka {
        private LocalDate dataWygenerowania;

        private OsobaWysylajaca osobaWysylajaca;

        private String wersjaOpisuStruktury;

        @Override
        public String toString() {
            return "Metryczka[" + dataWygenerowania + ", " + wersjaOpisuStruktury + "]";
        }

        public void setDataWygenerowania(LocalDate dataWygenerowania) {
            this.dataWygenerowania = dataWygenerowania;
        }

        public OsobaWysylajaca getOsobaWysylajaca() {
            return osobaWysylajaca;
        }

        public void setOsobaWysylajaca(OsobaWysylajaca osobaWysylajaca) {
            this.osobaWysylajaca = osobaWysylajaca;
        }

        public void setWersjaOpisuStruktury(String wersjaOpisuStruktury) {
            this.wersjaOpisuStruktury = wersjaOpisuStruktury;
        }

        public static class OsobaWysylajaca {
            private String imie;

            private String nazwisko;

            private String email;

            public String getImie() {
                return imie;
            }

            public String getNazwisko() {
                return nazwisko;
            }

            public String getEmail() {
                return email;
            }

            public void setImie(String imie) {
                this.imie = imie;
            }

            public void setNazwisko(String nazwisko) {
                this.nazwisko = nazwisko;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }
    }

    public static class Placowka {
        private String idPlacowki;

        private DanePodstwowe danePodstwowe;

        private DaneTeleadresowe daneTeleadresowe;

        private LocalDate dataRozpoczecia;

        private String informacjeWynikajaceZPorozumienia;

        private Osoba osobaKierujaca;

        private PodmiotProwadzacy podmiotProwadzacy;

        public DanePodstwowe getDanePodstwowe() {
            return danePodstwowe;
        }

        public void setDanePodstwowe(DanePodstwowe danePodstwowe) {
            this.danePodstwowe = danePodstwowe;
        }

        public void setIdPlacowki(String idPlacowki) {
            this.idPlacowki = idPlacowki;
        }

        public DaneTeleadresowe getDaneTeleadresowe() {
            return daneTeleadresowe;
        }

        public void setDaneTeleadresowe(DaneTeleadresowe daneTeleadresowe) {
            this.daneTeleadresowe = daneTeleadresowe;
        }

        public void setDataRozpoczecia(LocalDate dataRozpoczecia) {
            this.dataRozpoczecia = dataRozpoczecia;
        }

        public void setInformacjeWynikajaceZPorozumienia(String informacjeWynikajaceZPorozumienia) {
            this.informacjeWynikajaceZPorozumienia = informacjeWynikajaceZPorozumienia;
        }

        public Osoba getOsobaKierujaca() {
            return osobaKierujaca;
        }

        public void setOsobaKierujaca(Osoba osobaKierujaca) {
            this.osobaKierujaca = osobaKierujaca;
        }

        public PodmiotProwadzacy getPodmiotProwadzacy() {
            return podmiotProwadzacy;
        }

        public void setPodmiotProwadzacy(PodmiotProwadzacy podmiotProwadzacy) {
            this.podmiotProwadzacy = podmiotProwadzacy;
        }

        public static class DaneTeleadresowe {
            private String email;

            private String telefon;

            private AdresPolski adresPolski;

            public void setEmail(String email) {
                this.email = email;
            }

            public void setTelefon(String telefon) {
                this.telefon = telefon;
            }

            public AdresPolski getAdresPolski() {
                return adresPolski;
            }

            public void setAdresPolski(AdresPolski adresPolski) {
                this.adresPolski = adresPolski;
            }
        }

        public static class DanePodstwowe {
            private String nazwa;

            private String nip;

            private String regon;

            private List<TypPlacowki> typPlacowki;

        /**
         * This stub replaces the whole list. A JAXB fluent-API with-method for a list property
         * adds the given items to the list already held.
         */
        public DanePodstwowe withTypPlacowki(List<TypPlacowki> typPlacowki) {
            this.typPlacowki = typPlacowki;
            return this;
        }

            public List<TypPlacowki> getTypPlacowki() {
                if (typPlacowki == null) {
                    typPlacowki = new ArrayList<>();
                }
                return typPlacowki;
            }

            public void setNazwa(String nazwa) {
                this.nazwa = nazwa;
            }

            public void setNip(String nip) {
                this.nip = nip;
            }

            public void setRegon(String regon) {
                this.regon = regon;
            }

            @XmlType(name = "")
            public static class TypPlacowki {
                private BigInteger liczbaMiejsc;

                private pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.TypPlacowki typ;

                public void setLiczbaMiejsc(BigInteger liczbaMiejsc) {
                    this.liczbaMiejsc = liczbaMiejsc;
                }

                public void setTyp(pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.TypPlacowki typ) {
                    this.typ = typ;
                }
            }
        }

        public static class PodmiotProwadzacy {
            private AdresPolski adresPolski;

            private Osoba dyrektor;

            private String email;

            private String telefon;

            private String nazwa;

            private String nip;

            private String regon;

            public AdresPolski getAdresPolski() {
                return adresPolski;
            }

            public void setAdresPolski(AdresPolski adresPolski) {
                this.adresPolski = adresPolski;
            }

            public Osoba getDyrektor() {
                return dyrektor;
            }

            public void setDyrektor(Osoba dyrektor) {
                this.dyrektor = dyrektor;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setTelefon(String telefon) {
                this.telefon = telefon;
            }

            public void setNazwa(String nazwa) {
                this.nazwa = nazwa;
            }

            public void setNip(String nip) {
                this.nip = nip;
            }

            public void setRegon(String regon) {
                this.regon = regon;
            }
        }
    }

    @XmlType(name = "")
    public static class RodzinaZastepcza {
        private Gotowosc gotowosc;

        private String idRodzinyZastepczej;

        private BigInteger maksymalnaLiczbaDzieci;

        private List<Umowa> pelnienieFunkcjiRodzinyZastepczejZawodowej;

        private OsobaRozszerzona osoba;

        @Override
        public String toString() {
            return "RodzinaZastepcza[" + idRodzinyZastepczej + "]";
        }

        public Gotowosc getGotowosc() {
            return gotowosc;
        }

        public void setGotowosc(Gotowosc gotowosc) {
            this.gotowosc = gotowosc;
        }

        public String getIdRodzinyZastepczej() {
            return idRodzinyZastepczej;
        }

        public void setIdRodzinyZastepczej(String idRodzinyZastepczej) {
            this.idRodzinyZastepczej = idRodzinyZastepczej;
        }

        public BigInteger getMaksymalnaLiczbaDzieci() {
            return maksymalnaLiczbaDzieci;
        }

        public void setMaksymalnaLiczbaDzieci(BigInteger maksymalnaLiczbaDzieci) {
            this.maksymalnaLiczbaDzieci = maksymalnaLiczbaDzieci;
        }

        public List<Umowa> getPelnienieFunkcjiRodzinyZastepczejZawodowej() {
            return pelnienieFunkcjiRodzinyZastepczejZawodowej;
        }

        public void setPelnienieFunkcjiRodzinyZastepczejZawodowej(List<Umowa> pelnienieFunkcjiRodzinyZastepczejZawodowej) {
            this.pelnienieFunkcjiRodzinyZastepczejZawodowej = pelnienieFunkcjiRodzinyZastepczejZawodowej;
        }

        public OsobaRozszerzona getOsoba() {
            return osoba;
        }

        public void setOsoba(OsobaRozszerzona osoba) {
            this.osoba = osoba;
        }

        public static class Gotowosc {
            private TakNie gotowoscMaloletniaMatkaZDzieckiem;

            private TakNie gotowoscNieletni;

            private TakNie gotowoscNiepelnosprawny;

            private TakNie gotowoscObcokrajowiec;

            private TakNie gotowoscPogotowieRodzinne;

            public void setGotowoscMaloletniaMatkaZDzieckiem(TakNie gotowoscMaloletniaMatkaZDzieckiem) {
                this.gotowoscMaloletniaMatkaZDzieckiem = gotowoscMaloletniaMatkaZDzieckiem;
            }

            public void setGotowoscNieletni(TakNie gotowoscNieletni) {
                this.gotowoscNieletni = gotowoscNieletni;
            }

            public void setGotowoscNiepelnosprawny(TakNie gotowoscNiepelnosprawny) {
                this.gotowoscNiepelnosprawny = gotowoscNiepelnosprawny;
            }

            public void setGotowoscObcokrajowiec(TakNie gotowoscObcokrajowiec) {
                this.gotowoscObcokrajowiec = gotowoscObcokrajowiec;
            }

            public void setGotowoscPogotowieRodzinne(TakNie gotowoscPogotowieRodzinne) {
                this.gotowoscPogotowieRodzinne = gotowoscPogotowieRodzinne;
            }
        }
    }

    public static class Dziecko {
        private String idDziecka;

        private DaneDziecka daneDziecka;

        private Matka matka;

        private Ojciec ojciec;

        private Usamodzielnianie usamodzielnianie;

        private ObecnaPieczaZastepcza obecnaPieczaZastepcza;

        @Override
        public String toString() {
            return "Dziecko[" + idDziecka + "]";
        }

        public void setIdDziecka(String idDziecka) {
            this.idDziecka = idDziecka;
        }

        public DaneDziecka getDaneDziecka() {
            return daneDziecka;
        }

        public void setDaneDziecka(DaneDziecka daneDziecka) {
            this.daneDziecka = daneDziecka;
        }

        public Matka getMatka() {
            return matka;
        }

        public void setMatka(Matka matka) {
            this.matka = matka;
        }

        public Ojciec getOjciec() {
            return ojciec;
        }

        public void setOjciec(Ojciec ojciec) {
            this.ojciec = ojciec;
        }

        public Usamodzielnianie getUsamodzielnianie() {
            return usamodzielnianie;
        }

        public void setUsamodzielnianie(Usamodzielnianie usamodzielnianie) {
            this.usamodzielnianie = usamodzielnianie;
        }

        public ObecnaPieczaZastepcza getObecnaPieczaZastepcza() {
            return obecnaPieczaZastepcza;
        }

        public void setObecnaPieczaZastepcza(ObecnaPieczaZastepcza obecnaPieczaZastepcza) {
            this.obecnaPieczaZastepcza = obecnaPieczaZastepcza;
        }

        public static class DaneDziecka {
            private AdresPolski adresPolski;

            private LocalDate dataUrodzenia;

            private String imie;

            private String nazwisko;

            private String miejsceUrodzenia;

            private Obywatelstwo obywatelstwo;

            private String pesel;

            private String seriaNrDokumentu;

            private Plec plec;

            public AdresPolski getAdresPolski() {
                return adresPolski;
            }

            public void setAdresPolski(AdresPolski adresPolski) {
                this.adresPolski = adresPolski;
            }

            public void setDataUrodzenia(LocalDate dataUrodzenia) {
                this.dataUrodzenia = dataUrodzenia;
            }

            public void setImie(String imie) {
                this.imie = imie;
            }

            public void setNazwisko(String nazwisko) {
                this.nazwisko = nazwisko;
            }

            public void setMiejsceUrodzenia(String miejsceUrodzenia) {
                this.miejsceUrodzenia = miejsceUrodzenia;
            }

            public void setObywatelstwo(Obywatelstwo obywatelstwo) {
                this.obywatelstwo = obywatelstwo;
            }

            public String getPesel() {
                return pesel;
            }

            public void setPesel(String pesel) {
                this.pesel = pesel;
            }

            public void setSeriaNrDokumentu(String seriaNrDokumentu) {
                this.seriaNrDokumentu = seriaNrDokumentu;
            }

            public void setPlec(Plec plec) {
                this.plec = plec;
            }
        }

        public static class Matka {
            private Adres adres;

            private LocalDate dataUrodzenia;

            private String imie;

            private String nazwisko;

            private String pesel;

            private String seriaNrDokumentu;

            public Adres getAdres() {
                return adres;
            }

            public void setAdres(Adres adres) {
                this.adres = adres;
            }

            public void setDataUrodzenia(LocalDate dataUrodzenia) {
                this.dataUrodzenia = dataUrodzenia;
            }

            public void setImie(String imie) {
                this.imie = imie;
            }

            public void setNazwisko(String nazwisko) {
                this.nazwisko = nazwisko;
            }

            public void setPesel(String pesel) {
                this.pesel = pesel;
            }

            public void setSeriaNrDokumentu(String seriaNrDokumentu) {
                this.seriaNrDokumentu = seriaNrDokumentu;
            }
        }

        public static class Ojciec {
            private Adres adres;

            private LocalDate dataUrodzenia;

            private String imie;

            private String nazwisko;

            private String pesel;

            private String seriaNrDokumentu;

            public Adres getAdres() {
                return adres;
            }

            public void setAdres(Adres adres) {
                this.adres = adres;
            }

            public void setDataUrodzenia(LocalDate dataUrodzenia) {
                this.dataUrodzenia = dataUrodzenia;
            }

            public void setImie(String imie) {
                this.imie = imie;
            }

            public void setNazwisko(String nazwisko) {
                this.nazwisko = nazwisko;
            }

            public void setPesel(String pesel) {
                this.pesel = pesel;
            }

            public void setSeriaNrDokumentu(String seriaNrDokumentu) {
                this.seriaNrDokumentu = seriaNrDokumentu;
            }
        }

        public static class Usamodzielnianie {
            private String powiatUsamodzielnienia;

            private String programUsamodzielnienia;

            public void setPowiatUsamodzielnienia(String powiatUsamodzielnienia) {
                this.powiatUsamodzielnienia = powiatUsamodzielnienia;
            }

            public void setProgramUsamodzielnienia(String programUsamodzielnienia) {
                this.programUsamodzielnienia = programUsamodzielnienia;
            }
        }

        public static class ObecnaPieczaZastepcza {
            private LocalDate dataUmieszczenia;

            private TakNie finansowaniePrzezAdmRzadowa;

            private Forma forma;

            private String opisPobytu;

            private String podstawaPrawnaUmieszczenia;

            private String powiatFinansujacy;

            public void setDataUmieszczenia(LocalDate dataUmieszczenia) {
                this.dataUmieszczenia = dataUmieszczenia;
            }

            public void setFinansowaniePrzezAdmRzadowa(TakNie finansowaniePrzezAdmRzadowa) {
                this.finansowaniePrzezAdmRzadowa = finansowaniePrzezAdmRzadowa;
            }

            public Forma getForma() {
                return forma;
            }

            public void setForma(Forma forma) {
                this.forma = forma;
            }

            public void setOpisPobytu(String opisPobytu) {
                this.opisPobytu = opisPobytu;
            }

            public void setPodstawaPrawnaUmieszczenia(String podstawaPrawnaUmieszczenia) {
                this.podstawaPrawnaUmieszczenia = podstawaPrawnaUmieszczenia;
            }

            public void setPowiatFinansujacy(String powiatFinansujacy) {
                this.powiatFinansujacy = powiatFinansujacy;
            }

            public static class Forma {
                private PlacowkaOpiekunczoWychowawcza placowkaOpiekunczoWychowawcza;

                private RodzinaZastepcza rodzinaZastepcza;

                public PlacowkaOpiekunczoWychowawcza getPlacowkaOpiekunczoWychowawcza() {
                    return placowkaOpiekunczoWychowawcza;
                }

                public void setPlacowkaOpiekunczoWychowawcza(PlacowkaOpiekunczoWychowawcza placowkaOpiekunczoWychowawcza) {
                    this.placowkaOpiekunczoWychowawcza = placowkaOpiekunczoWychowawcza;
                }

                public RodzinaZastepcza getRodzinaZastepcza() {
                    return rodzinaZastepcza;
                }

                public void setRodzinaZastepcza(RodzinaZastepcza rodzinaZastepcza) {
                    this.rodzinaZastepcza = rodzinaZastepcza;
                }

                public static class PlacowkaOpiekunczoWychowawcza {
                    private String idPlacowki;

                    private pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.TypPlacowki typPlacowki;

                    public void setIdPlacowki(String idPlacowki) {
                        this.idPlacowki = idPlacowki;
                    }

                    public pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.TypPlacowki getTypPlacowki() {
                        return typPlacowki;
                    }

                    public void setTypPlacowki(pl.gov.mrpips.crpz.crpz.ws.sd.zasilenie.v1.TypPlacowki typPlacowki) {
                        this.typPlacowki = typPlacowki;
                    }
                }

                @XmlType(name = "")
                public static class RodzinaZastepcza {
                    private String idRodzinyZastepczej;

                    private StosunekDoDziecka stosunekDoDziecka;

                    public void setIdRodzinyZastepczej(String idRodzinyZastepczej) {
                        this.idRodzinyZastepczej = idRodzinyZastepczej;
                    }

                    public StosunekDoDziecka getStosunekDoDziecka() {
                        return stosunekDoDziecka;
                    }

                    public void setStosunekDoDziecka(StosunekDoDziecka stosunekDoDziecka) {
                        this.stosunekDoDziecka = stosunekDoDziecka;
                    }
                }
            }
        }
    }
}
