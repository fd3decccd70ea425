package pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.pliki;

import pl.ixranix.pomost.bank.przelewy.elektroniczne.eksport.PlikiEksportu;

/**
 * Marker type that groups transfer-file exporters under the PlikiEksportu contract.
 */
public interface PlikiPrzelewu extends PlikiEksportu {

  
}
