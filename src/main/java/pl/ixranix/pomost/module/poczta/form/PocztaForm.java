package pl.ixranix.pomost.module.poczta.form;

import java.security.Signature;
import java.security.cert.X509Certificate;
import java.util.regex.Matcher;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.w3c.dom.Document;

import pl.telbelia.piu.rd.zs_6._1.TrescDokumentuTyp;
import pl.ixranix.pomost.generic.MutableValidatorForm;
import pl.ixranix.pomost.orm.Wiadomosc;
import pl.ixranix.pomost.orm.WiadomoscZalacznik;

/**
 * Form backing the mail module: the edited message and attachment, addressee and message search
 * filters, signing data and up to four uploaded attachment files.
 */
public class PocztaForm extends MutableValidatorForm {
    private static final long serialVersionUID = 1L;
    
    private Wiadomosc wiadomosc;
    private WiadomoscZalacznik wiadomoscZalacznik;
    private String poCzym;
    private String poZapisie;
    private TrescDokumentuTyp zs6;
    private pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.TrescDokumentuTyp dokumentPocztaOgolne;
    private String rodzajPismaOgolnego;
	
    private String szukanieAdresataObszar;
    private String szukanieAdresataMiejscowosc;
    private String szukanieAdresataKodTypuInstytucji;
    private String szukanieAdresataIdSystemu;
    private String szukanieWiadomosciStatusLokalny;
    private String szukanieWiadomosciStatusEmpatia;
    private String szukanieWiadomosciIlePokazac;
    private String podpisanaWiadomoscWczytana;
    private String pin;
    private String certyfikat;
    private String certyfikat2;
    private byte[] certyfikatBajty;
    private String dane;
    /**
     * Package-private, unlike the other fields, so classes in this package can reach it directly.
     */
    Document document;
    private X509Certificate certyfikatObj;
    private Signature algorytm;
    private String sygnatura;
    private String reqCode;
    private String wybranyAdresat;
    private FormFile pliczekPodpisany;
    private FormFile zalacznik1;
    private FormFile zalacznik2;
    private FormFile zalacznik3;
    private FormFile zalacznik4;
    
    /**
     * @return the podpisanaWiadomoscWczytana
     */
    public String getPodpisanaWiadomoscWczytana() {
        return podpisanaWiadomoscWczytana;
    }

    /**
     * @param podpisanaWiadomoscWczytana the podpisanaWiadomoscWczytana to set
     */
    public void setPodpisanaWiadomoscWczytana( String podpisanaWiadomoscWczytana ) {
        this.podpisanaWiadomoscWczytana = podpisanaWiadomoscWczytana;
    }
    
    
    /**
     * @return the wiadomosc
     */
    public Wiadomosc getWiadomosc() {
        return wiadomosc;
    }

    /**
     * @param wiadomosc the wiadomosc to set
     */
    public void setWiadomosc( Wiadomosc wiadomosc ) {
        this.wiadomosc = wiadomosc;
    }

    /**
     * @return the wiadomoscZalacznik
     */
    public WiadomoscZalacznik getWiadomoscZalacznik() {
        return wiadomoscZalacznik;
    }

    /**
     * @param wiadomoscZalacznik the wiadomoscZalacznik to set
     */
    public void setWiadomoscZalacznik( WiadomoscZalacznik wiadomoscZalacznik ) {
        this.wiadomoscZalacznik = wiadomoscZalacznik;
    }

    /**
     * @return the szukanieAdresataObszar
     */
    public String getSzukanieAdresataObszar() {
        return szukanieAdresataObszar;
    }

    /**
     * @param szukanieAdresataObszar the szukanieAdresataObszar to set
     */
    public void setSzukanieAdresataObszar( String szukanieAdresataObszar ) {
        this.szukanieAdresataObszar = szukanieAdresataObszar;
    }

    /**
     * @return the szukanieAdresataMiejscowosc
     */
    public String getSzukanieAdresataMiejscowosc() {
        return szukanieAdresataMiejscowosc;
    }

    /**
     * @param szukanieAdresataMiejscowosc the szukanieAdresataMiejscowosc to set
     */
    public void setSzukanieAdresataMiejscowosc( String szukanieAdresataMiejscowosc ) {
        this.szukanieAdresataMiejscowosc = szukanieAdresataMiejscowosc;
    }

    /**
     * @return the szukanieAdresataKodTypuInstytucji
     */
    public String getSzukanieAdresataKodTypuInstytucji() {
        return szukanieAdresataKodTypuInstytucji;
    }
    
    public String getWybranyAdresat() {
        return wybranyAdresat;
    }

    public void setWybranyAdresat(String wybranyAdresat) {
        this.wybranyAdresat = wybranyAdresat;
    }

    /**
     * @param szukanieAdresataKodTypuInstytucji the szukanieAdresataKodTypuInstytucji to set
     */
    public void setSzukanieAdresataKodTypuInstytucji( String szukanieAdresataKodTypuInstytucji ) {
        this.szukanieAdresataKodTypuInstytucji = szukanieAdresataKodTypuInstytucji;
    }

    /**
     * @return the szukanieAdresataIdSystemu
     */
    public String getSzukanieAdresataIdSystemu() {
        return szukanieAdresataIdSystemu;
    }

    /**
     * @param szukanieAdresataIdSystemu the szukanieAdresataIdSystemu to set
     */
    public void setSzukanieAdresataIdSystemu( String szukanieAdresataIdSystemu ) {
        this.szukanieAdresataIdSystemu = szukanieAdresataIdSystemu;
    }

    @Override
    public void reset(ActionMapping mapping, HttpServletRequest request){
        // Fields are cleared only while the form is mutable; a locked form keeps its values across
        // requests. Signing fields, pin, uploaded files, poCzym and poZapisie are never cleared
        // here and survive a reset.
        if(isMutable()){
            // The posted message fields (wiadomosc.idWiadomosci, ...) are set on this message.
            wiadomosc = new Wiadomosc();
            wiadomoscZalacznik = null;
            szukanieAdresataObszar = null;
            szukanieAdresataMiejscowosc = null;
            szukanieAdresataKodTypuInstytucji = null;
            szukanieAdresataIdSystemu = null;
            wybranyAdresat = null;
            szukanieWiadomosciStatusLokalny = null;
            szukanieWiadomosciStatusEmpatia = null;
            szukanieWiadomosciIlePokazac = null;
            rodzajPismaOgolnego = null;
            zs6 = null;
            dokumentPocztaOgolne = null;
        }
    }
    
    /**
     * Returns the HTML readonly attribute for the message view: fields stay editable only while
     * the local status is "nowa", otherwise "readonly". Needs wiadomosc to be set, or a
     * NullPointerException follows.
     */
    public String getReadOnly(){
        if("nowa".equals(wiadomosc.getLokalnyStatus())){
            return "";
        }else{
            return "readonly";
        }
    }

    public String getPoCzym() {
        return poCzym;
    }

    public void setPoCzym(String poCzym) {
        this.poCzym = poCzym;
    }

    /**
     * @return the szukanieWiadomosciStatusLokalny
     */
    public String getSzukanieWiadomosciStatusLokalny() {
        return szukanieWiadomosciStatusLokalny;
    }

    /**
     * @param szukanieWiadomosciStatusLokalny the szukanieWiadomosciStatusLokalny to set
     */
    public void setSzukanieWiadomosciStatusLokalny(String szukanieWiadomosciStatusLokalny) {
        this.szukanieWiadomosciStatusLokalny = szukanieWiadomosciStatusLokalny;
    }

    /**
     * @return the szukanieWiadomosciStatusEmpatia
     */
    public String getSzukanieWiadomosciStatusEmpatia() {
        return szukanieWiadomosciStatusEmpatia;
    }

    /**
     * @param szukanieWiadomosciStatusEmpatia the szukanieWiadomosciStatusEmpatia to set
     */
    public void setSzukanieWiadomosciStatusEmpatia(String szukanieWiadomosciStatusEmpatia) {
        this.szukanieWiadomosciStatusEmpatia = szukanieWiadomosciStatusEmpatia;
    }

    /**
     * @return the szukanieWiadomosciIlePokazac
     */
    public String getSzukanieWiadomosciIlePokazac() {
        return szukanieWiadomosciIlePokazac;
    }

    /**
     * @param szukanieWiadomosciIlePokazac the szukanieWiadomosciIlePokazac to set
     */
    public void setSzukanieWiadomosciIlePokazac(String szukanieWiadomosciIlePokazac) {
        this.szukanieWiadomosciIlePokazac = szukanieWiadomosciIlePokazac;
    }

    /**
     * @return the zalacznik1
     */
    public FormFile getZalacznik1() {
        return zalacznik1;
    }

    /**
     * @param zalacznik1 the zalacznik1 to set
     */
    public void setZalacznik1(FormFile zalacznik1) {
        this.zalacznik1 = zalacznik1;
    }

    /**
     * @return the zalacznik2
     */
    public FormFile getZalacznik2() {
        return zalacznik2;
    }

    /**
     * @param zalacznik2 the zalacznik2 to set
     */
    public void setZalacznik2(FormFile zalacznik2) {
        this.zalacznik2 = zalacznik2;
    }

    /**
     * @return the zalacznik3
     */
    public FormFile getZalacznik3() {
        return zalacznik3;
    }

    /**
     * @param zalacznik3 the zalacznik3 to set
     */
    public void setZalacznik3(FormFile zalacznik3) {
        this.zalacznik3 = zalacznik3;
    }

    /**
     * @return the zalacznik4
     */
    public FormFile getZalacznik4() {
        return zalacznik4;
    }

    /**
     * @param zalacznik4 the zalacznik4 to set
     */
    public void setZalacznik4(FormFile zalacznik4) {
        this.zalacznik4 = zalacznik4;
    }

    /**
     * @return the pliczekPodpisany
     */
    public FormFile getPliczekPodpisany() {
        return pliczekPodpisany;
    }

    /**
     * @param pliczekPodpisany the pliczekPodpisany to set
     */
    public void setPliczekPodpisany(FormFile pliczekPodpisany) {
        this.pliczekPodpisany = pliczekPodpisany;
    }

    public TrescDokumentuTyp getZs6() {
        return zs6;
    }

    public void setZs6(TrescDokumentuTyp zs6) {
        this.zs6 = zs6;
    }

    public String getPoZapisie() {
        return poZapisie;
    }

    public void setPoZapisie(String poZapisie) {
        this.poZapisie = poZapisie;
    }

    public pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.TrescDokumentuTyp getDokumentPocztaOgolne() {
        return dokumentPocztaOgolne;
    }

    public void setDokumentPocztaOgolne( pl.gov.telbelia.xsd.csizs.pi.mkm.dok.ogolne.v2.TrescDokumentuTyp dokumentPocztaOgolne ) {
        this.dokumentPocztaOgolne = dokumentPocztaOgolne;
    }

    public String getRodzajPismaOgolnego() {
        return rodzajPismaOgolnego;
    }

    public void setRodzajPismaOgolnego(String rodzajPismaOgolnego) {
        this.rodzajPismaOgolnego = rodzajPismaOgolnego;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getDane() {
        return dane;
    }

    public void setDane(String dane) {
        this.dane = dane;
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument( Document document ) {
        this.document = document;
    }

    public String getCertyfikat() {
        return certyfikat;
    }

    public void setCertyfikat( String certyfikat ) {
        this.certyfikat = certyfikat;
    }

    public String getCertyfikat2() {
        return certyfikat2;
    }

    public void setCertyfikat2( String certyfikat2 ) {
        this.certyfikat2 = certyfikat2;
    }

    public byte[] getCertyfikatBajty() {
        return certyfikatBajty;
    }

    public void setCertyfikatBajty( byte[] certyfikatBajty ) {
        this.certyfikatBajty = certyfikatBajty;
    }

    public X509Certificate getCertyfikatObj() {
        return certyfikatObj;
    }
    
    /**
     * Certificate text with quote characters percent-encoded.
     */
    public String getCertyfikatObjStr() {
        if( certyfikatObj != null ) {
            // Double quote, single quote and backtick become %22, %27 and %60, so the text cannot
            // end a quoted string when placed in a page; quoteReplacement keeps the replacement
            // literal. For example a subject of O="A" comes out as O=%22A%22.
            String str = certyfikatObj.toString().replaceAll("\"", Matcher.quoteReplacement("%22"))
                    .replaceAll("'", Matcher.quoteReplacement("%27"))
                    .replaceAll("`", Matcher.quoteReplacement("%60"));
            return str;
        }
        return null;
    }

    public void setCertyfikatObj( X509Certificate certyfikatObj ) {
        this.certyfikatObj = certyfikatObj;
    }

    public Signature getAlgorytm() {
        return algorytm;
    }

    public void setAlgorytm( Signature algorytm ) {
        this.algorytm = algorytm;
    }

    public String getSygnatura() {
        return sygnatura;
    }

    public void setSygnatura( String sygnatura ) {
        this.sygnatura = sygnatura;
    }

    public String getReqCode() {
        return reqCode;
    }

    public void setReqCode( String reqCode ) {
        this.reqCode = reqCode;
    }
    
}
