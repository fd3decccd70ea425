SELECT
    -- SDSP part A - number of benefits with the given code granted for the period (benefit start date
    -- in the period), by the kind of foster family of the child (placement valid on the benefit start).
    -- Columns - number of benefits (INTEGER), family kind (RodzinaZastepcza.RodzajRodziny code, NULL
    -- when the child has no family placement).
    CAST(COUNT(*) AS INTEGER) AS liczba,
    x.kod_rodziny
FROM (
    SELECT
        (SELECT FIRST 1 u.kod_rodziny_zas
           FROM umieszczenie_rz u
          WHERE u.id_przyjetego = s.id_na_kogo
            AND u.id_rz IS NOT NULL
            AND u.data_od <= s.data_od
          ORDER BY u.data_od DESC) AS kod_rodziny
    FROM swiadczenie s
    WHERE s.kod_swiadczenia = :kod
      AND s.data_od BETWEEN :dataOd AND :dataDo
) x
GROUP BY x.kod_rodziny
