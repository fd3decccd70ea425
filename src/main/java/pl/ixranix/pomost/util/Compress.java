package pl.ixranix.pomost.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.upload.FormFile;

/**
 *         Klasa do kompresowania dokumentów
 */

public class Compress {

    private static final Log log = LogFactory.getLog(Compress.class);

    /**
     * The header is exactly 16 bytes in UTF-8, which is why dekompresuj skips 16 bytes and
     * kompresuj copies the compressed data at offset 16.
     */
    private static final String STALY_TEKST = "COMPRES.DLL V1.0";

    /**
     * Strips the 16-byte header and inflates the rest into "slowniktemp.txt" under path, so path
     * must end with a separator. The File is returned even when reading or inflating fails, so it
     * may be partial, empty or absent.
     */
    public static File dekompresuj(FormFile plik, String path) {
        byte[] newTab = null;
        File fout = new File(path + "slowniktemp.txt");
        FileOutputStream fos = null;
        ByteArrayOutputStream baos = null;
        try {
            byte[] inputTab = plik.getFileData();

            // pomijamy 16-bajtowy naglowek
            baos = new ByteArrayOutputStream();
            // An upload shorter than 16 bytes leaves newTab empty, and the loop below then ends
            // with an empty output file.
            for (int i = 16; i < inputTab.length; i++) {
                baos.write(inputTab[i]);
            }
            baos.close();
            newTab = baos.toByteArray();

            Inflater decompresser = new Inflater();
            decompresser.setInput(newTab);

            int count;

            byte[] buf = new byte[1024];
            fos = new FileOutputStream(fout);
            while (true) {
                if (decompresser.finished()) {
                    break;
                }
                try {
                    count = decompresser.inflate(buf);
                    fos.write(buf, 0, count);
                    // dane uciete - nie da sie juz nic zdekompresowac
                    if (count == 0 && decompresser.needsInput()) {
                        break;
                    }
                } catch (Exception e) {
                    log.error(e);
                    e.printStackTrace();
                    break;
                }
            }
            decompresser.end();

        } catch (Exception e) {
            log.error(e);
            e.printStackTrace();
            System.err.println(e);
        } finally {
            try {
                if (fos != null) fos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return fout;
    }


    /**
     * Reads plikWe into memory, deflates it at best compression and writes the header followed by
     * the zlib stream to plikWy. Errors are only logged, and plikWy is returned either way.
     */
    public static File kompresuj(File plikWe, File plikWy) {
        FileOutputStream fos = null;
        ByteArrayOutputStream baos = null;
        FileInputStream fis = null;
        ByteArrayOutputStream compressedArray = null;
        try {
            fis = new FileInputStream(plikWe);

            byte[] stalyTekstArray = STALY_TEKST.getBytes("UTF-8");
            int count;
            byte[] buf = new byte[1024];
            baos = new ByteArrayOutputStream();
            while ((count = fis.read(buf)) != -1) {
                baos.write(buf, 0, count);
            }
            baos.close();

            Deflater compressor = new Deflater();
            compressor.setLevel(Deflater.BEST_COMPRESSION);

            // Give the compressor the data to compress
            compressor.setInput(baos.toByteArray());
            // Without finish(), deflate would keep waiting for more input and finished() would
            // never turn true.
            compressor.finish();

            compressedArray = new ByteArrayOutputStream();
            buf = new byte[1024];
            while (true) {
                if (compressor.finished()) {
                    break;
                }
                count = compressor.deflate(buf);
                compressedArray.write(buf, 0, count);
            }
            compressedArray.close(); //skompresowana tablica

            byte[] targetArray = new byte[stalyTekstArray.length + compressedArray.toByteArray().length];
            System.arraycopy(stalyTekstArray, 0, targetArray, 0, stalyTekstArray.length);
            // The destination offset 16 equals stalyTekstArray.length only while the header stays
            // 16 ASCII bytes. A longer header would be partly overwritten and a shorter one would
            // overflow the array.
            System.arraycopy(compressedArray.toByteArray(), 0, targetArray, 16, compressedArray.toByteArray().length);

            fos = new FileOutputStream(plikWy);
            fos.write(targetArray);

        } catch (Exception e) {
            log.error(e);
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) fis.close();
                if (fos != null) fos.close();
                if (baos != null) baos.close();
                if (compressedArray != null) compressedArray.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return plikWy;
    }

}
