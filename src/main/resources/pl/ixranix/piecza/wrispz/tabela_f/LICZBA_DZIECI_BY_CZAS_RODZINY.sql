SELECT
    -- WRiSPZ table F, foster families - children whose placement in a foster family (at the given
    -- placement level) overlaps the period, by the length of the stay counted from the placement
    -- day to its end or to the end of the period, whichever comes first.
    -- Columns - family kind (RodzinaZastepcza.RodzajRodziny code), duration bucket
    -- (0-3, 3-6, 6-12, 12-24, 24-36, 36-x months), number of children (INTEGER).
    x.kod_rodziny_zas,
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
        u.kod_rodziny_zas,
        u.id_przyjetego,
        DATEDIFF(MONTH, COALESCE(u.data_umieszczenia, u.data_od),
            CASE WHEN u.data_do IS NOT NULL AND u.data_do < :DATA_DO THEN u.data_do ELSE CAST(:DATA_DO AS DATE) END) AS miesiace
    FROM umieszczenie_rz u
    WHERE u.id_rz IS NOT NULL
      AND u.kod_rodziny_zas IS NOT NULL
      AND u.poziom_umieszczenia = :POZIOM
      AND COALESCE(u.data_umieszczenia, u.data_od) <= :DATA_DO
      AND (u.data_do IS NULL OR u.data_do >= :DATA_OD)
) x
GROUP BY 1, 2
