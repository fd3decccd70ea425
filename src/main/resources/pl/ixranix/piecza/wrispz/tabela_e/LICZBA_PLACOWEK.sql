SELECT
    -- WRiSPZ table E - care and education facilities located in the county and counted in reports,
    -- grouped by facility kind and by the level of the founding body.
    -- Columns - facility kind (PodmiotGosp.RodzajPlacowkiWychowawczej name), founder level
    -- (PodmiotGosp.Poziom name), number of facilities (INTEGER), number of children placed at the
    -- given placement level whose stay overlaps the period (INTEGER), number of places (BIGINT).
    x.rodzaj_placowki_wychowawczej,
    x.poziom_zalozyciela,
    CAST(COUNT(*) AS INTEGER) AS liczba_placowek,
    CAST(SUM(x.liczba_osob) AS INTEGER) AS liczba_osob,
    CAST(SUM(x.liczba_miejsc) AS BIGINT) AS liczba_miejsc
FROM (
    SELECT
        pg.rodzaj_placowki_wychowawczej,
        pg.poziom_zalozyciela,
        COALESCE(pg.ogolna_liczba_miejsc, 0) AS liczba_miejsc,
        (SELECT COUNT(DISTINCT u.id_przyjetego)
           FROM umieszczenie_rz u
          WHERE u.id_placowki = pg.id_podmiotu
            AND u.poziom_umieszczenia = :POZIOM
            AND COALESCE(u.data_umieszczenia, u.data_od) <= :DATA_DO
            AND (u.data_do IS NULL OR u.data_do >= :DATA_OD)) AS liczba_osob
    FROM podmiot_gosp pg
    WHERE pg.typ_instytucji = :TYP_INSTYTUCJI
      AND pg.poziom_o_lokalizacji = :POZIOM_LOKALIZACJI
      AND pg.zachowanie_w_sprawozdaniach = :ZACHOWANIE_W_SPRAWOZDANIACH
      AND pg.rodzaj_placowki_wychowawczej IS NOT NULL
      AND pg.poziom_zalozyciela IS NOT NULL
) x
GROUP BY x.rodzaj_placowki_wychowawczej, x.poziom_zalozyciela
