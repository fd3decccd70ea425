SELECT
    -- WRiSPZ table F, facilities - children whose placement in a care and education facility (at the
    -- given placement level) overlaps the period, by the length of the stay counted from the
    -- placement day to its end or to the end of the period, whichever comes first.
    -- Columns - facility kind (PodmiotGosp.RodzajPlacowkiWychowawczej name), duration bucket
    -- (0-3, 3-6, 6-12, 12-24, 24-36, 36-x months), number of children (INTEGER).
    x.rodzaj_placowki_wychowawczej,
    CASE
        WHEN x.miesiace < 3 THEN '0-3'
        WHEN x.miesiace < 6 THEN '3-6'
        WHEN x.miesiace < 12 THEN '6-12'
        WHEN x.miesiace < 24 THEN '12-24'
        WHEN x.miesiace < 36 THEN '24-36'
        ELSE '36-x'
    END AS okres,
    CAST(COUNT(DISTINCT x.id_przyjetego) AS INTEGER) AS liczba
FROM (
    SELECT
        pg.rodzaj_placowki_wychowawczej,
        u.id_przyjetego,
        DATEDIFF(MONTH, COALESCE(u.data_umieszczenia, u.data_od),
            CASE WHEN u.data_do IS NOT NULL AND u.data_do < :DATA_DO THEN u.data_do ELSE CAST(:DATA_DO AS DATE) END) AS miesiace
    FROM umieszczenie_rz u
    JOIN podmiot_gosp pg ON pg.id_podmiotu = u.id_placowki
    WHERE pg.typ_instytucji = :TYP_INSTYTUCJI
      AND pg.rodzaj_placowki_wychowawczej IS NOT NULL
      AND u.poziom_umieszczenia = :POZIOM
      AND COALESCE(u.data_umieszczenia, u.data_od) <= :DATA_DO
      AND (u.data_do IS NULL OR u.data_do >= :DATA_OD)
) x
GROUP BY 1, 2
