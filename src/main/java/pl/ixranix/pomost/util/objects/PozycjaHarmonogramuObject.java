package pl.ixranix.pomost.util.objects;

import pl.ixranix.pomost.util.NumberUtils;

/**
 * Holds one schedule position with its amounts, dates and realization details. It defines three
 * separate equality checks that compare different fields, so callers must pick the one that
 * matches their purpose.
 */
public class PozycjaHarmonogramuObject {

    private String dataPoczatek;
    private String dataKoniec;
    private double kwota;
    private double kwota2;
    private double kwotaWlasne;
    private double kwotaCentralne;
    private String sposobRealizacji;
    private String terminRealizacji;
    private Integer idPodmiotu;
    /**
     * Starts as an empty string rather than null, unlike the other date fields.
     */
    private String dataWyplaty = "";

    
    
    public double getKwota2() {
        return kwota2;
    }

    public void setKwota2(double kwota2) {
        this.kwota2 = kwota2;
    }

    public String getDataWyplaty() {
        return dataWyplaty;
    }

    public void setDataWyplaty(String dataWyplaty) {
        this.dataWyplaty = dataWyplaty;
    }

    
    
    
    public String getDataPoczatek(){
        return dataPoczatek;
    }
    public void setDataPoczatek(String dataPoczatek){
        this.dataPoczatek=dataPoczatek;
    }
    public double getKwota(){
        return kwota;
    }
    public void setKwota(double kwota){
        this.kwota=kwota;
    }
    public String getSposobRealizacji(){
        return sposobRealizacji;
    }
    public void setSposobRealizacji(String sposobRealizacji){
        this.sposobRealizacji=sposobRealizacji;
    }
    public String getTerminRealizacji(){
        return terminRealizacji;
    }
    public void setTerminRealizacji(String terminRealizacji){
        this.terminRealizacji=terminRealizacji;
    }
    public String getDataKoniec(){
        return dataKoniec;
    }
    public void setDataKoniec(String dataKoniec){
        this.dataKoniec=dataKoniec;
    }
    public Integer getIdPodmiotu(){
        return idPodmiotu;
    }
    public void setIdPodmiotu(Integer idPodmiotu){
        this.idPodmiotu=idPodmiotu;
    }

    /**
     * Overrides equals without overriding hashCode, so two positions equal here can still land in
     * different hash buckets of a HashMap or HashSet.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof PozycjaHarmonogramuObject)){
            return false;
        }

        PozycjaHarmonogramuObject tmp=(PozycjaHarmonogramuObject)obj;
       
        boolean czyRowne=false;
        
        // Amounts are compared as their formatted text, not as raw doubles. Values that format to
        // the same string count as equal even if the doubles differ slightly.
        String kwota1 = NumberUtils.getProperPolishDouble(kwota);
        String kwota2 = NumberUtils.getProperPolishDouble(tmp.getKwota());
        String kwotaCentralna1 = NumberUtils.getProperPolishDouble(kwotaCentralne);
        String kwotaCentralna2 = NumberUtils.getProperPolishDouble(tmp.getKwotaCentralne());
        
        // Besides the two formatted amounts, equality needs terminRealizacji and sposobRealizacji
        // to match, with two nulls counting as a match. kwota2, kwotaWlasne, dates and idPodmiotu
        // are not compared.
        if(kwota1.equals(kwota2) && kwotaCentralna1.equals(kwotaCentralna2)){

            // These assignments only restate the starting false. The result becomes true only in
            // the branches that set it.
            if(terminRealizacji!=null && tmp.getTerminRealizacji()==null){
                czyRowne=false;
            }
            if(terminRealizacji==null && tmp.getTerminRealizacji()!=null){
                czyRowne=false;
            }

            if(terminRealizacji!=null  && tmp.getTerminRealizacji()!=null && terminRealizacji.equals(tmp.getTerminRealizacji())){

                if(sposobRealizacji!=null  && tmp.getSposobRealizacji()==null){
                    czyRowne=false;
                }
                if(sposobRealizacji==null  && tmp.getSposobRealizacji()!=null){
                    czyRowne=false;
                }

                if(sposobRealizacji!=null  && tmp.getSposobRealizacji()!=null && sposobRealizacji.equals(tmp.getSposobRealizacji())){
                    czyRowne = true;
                }

                if(sposobRealizacji==null  && tmp.getSposobRealizacji()==null){
                    czyRowne = true;
                }

            }

            if(terminRealizacji==null  && tmp.getTerminRealizacji()==null){

                if(sposobRealizacji!=null  && tmp.getSposobRealizacji()==null){
                    czyRowne=false;
                }
                if(sposobRealizacji==null  && tmp.getSposobRealizacji()!=null){
                    czyRowne=false;
                }

                if(sposobRealizacji!=null  && tmp.getSposobRealizacji()!=null && sposobRealizacji.equals(tmp.getSposobRealizacji())){
                    czyRowne = true;
                }

                if(sposobRealizacji==null  && tmp.getSposobRealizacji()==null){
                    czyRowne = true;
                }
            }
        }else{
            czyRowne=false;
        }


        return czyRowne;
    }


    /**
     * Same rules as equals, except that the amount test uses the exact double sum kwota + kwota2
     * on each side. For example, 100+50 matches 150+0, but rounding error in a sum can break an
     * otherwise equal match.
     */
    public boolean equals2(Object obj) {
        if(!(obj instanceof PozycjaHarmonogramuObject)){
            return false;
        }

        PozycjaHarmonogramuObject tmp=(PozycjaHarmonogramuObject)obj;
        
        boolean czyRowne=false;
        
        if((kwota + kwota2) == (tmp.getKwota() + tmp.getKwota2())){

            if(terminRealizacji!=null && tmp.getTerminRealizacji()==null){
                czyRowne=false;
            }
            if(terminRealizacji==null && tmp.getTerminRealizacji()!=null){
                czyRowne=false;
            }

            if(terminRealizacji!=null  && tmp.getTerminRealizacji()!=null && terminRealizacji.equals(tmp.getTerminRealizacji())){

                if(sposobRealizacji!=null  && tmp.getSposobRealizacji()==null){
                    czyRowne=false;
                }
                if(sposobRealizacji==null  && tmp.getSposobRealizacji()!=null){
                    czyRowne=false;
                }

                if(sposobRealizacji!=null  && tmp.getSposobRealizacji()!=null && sposobRealizacji.equals(tmp.getSposobRealizacji())){
                    czyRowne = true;
                }

                if(sposobRealizacji==null  && tmp.getSposobRealizacji()==null){
                    czyRowne = true;
                }

            }

            if(terminRealizacji==null  && tmp.getTerminRealizacji()==null){

                if(sposobRealizacji!=null  && tmp.getSposobRealizacji()==null){
                    czyRowne=false;
                }
                if(sposobRealizacji==null  && tmp.getSposobRealizacji()!=null){
                    czyRowne=false;
                }

                if(sposobRealizacji!=null  && tmp.getSposobRealizacji()!=null && sposobRealizacji.equals(tmp.getSposobRealizacji())){
                    czyRowne = true;
                }

                if(sposobRealizacji==null  && tmp.getSposobRealizacji()==null){
                    czyRowne = true;
                }
            }
        }else{
            czyRowne=false;
        }


        return czyRowne;
    }
    
    
    
    
    /**
     * Matches on the exact double kwota and on idPodmiotu only. Throws NullPointerException if
     * either object's idPodmiotu is null, because intValue is called without a check.
     */
    public boolean equalsPodmioty(Object obj) {
        if(!(obj instanceof PozycjaHarmonogramuObject)){
            return false;
        }

        PozycjaHarmonogramuObject tmp=(PozycjaHarmonogramuObject)obj;
       
        boolean czyRowne=false;

        if(
                (kwota==tmp.getKwota())
                
                && 
                (tmp.getIdPodmiotu().intValue()==idPodmiotu.intValue() )

                ){
            czyRowne = true;
        }        
        
        return czyRowne;
    }

    
    
    
    public double getKwotaWlasne() {
        return kwotaWlasne;
    }

    public void setKwotaWlasne(double kwotaWlasne) {
        this.kwotaWlasne = kwotaWlasne;
    }

    public double getKwotaCentralne() {
        return kwotaCentralne;
    }

    public void setKwotaCentralne(double kwotaCentralne) {
        this.kwotaCentralne = kwotaCentralne;
    }


    
    
    
}
