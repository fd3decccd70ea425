package pl.ixranix.pomost.rpc.wysylanieEmaila.dto;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class WysylanieEmaila {

    public enum Szyfrowanie {
        STARTTLS,
        SSL
    }

    @NotNull
    private String emailNadawcy;
    @NotNull
    private String emailOdbiorcy;
    @NotNull
    private String temat;
    @Nullable
    private String tresc;

    @NotNull
    private String host;
    @Nullable
    private Integer port;
    @Nullable
    private String login;
    @Nullable
    private String haslo;
    @Nullable
    private Szyfrowanie szyfrowanie;
}
