SELECT
    -- WRiSPZ-G table B - family assistants of the municipality in the half-year, from the
    -- assignments of workers to families (asystent_rodzina) whose period overlaps the half-year.
    -- Columns - number of assistants (_B_01, INTEGER), number of families with an assistant
    -- (_B_02, INTEGER), of which families obliged by a court decision, dated on or before the end
    -- of the period, to work with an assistant (_B_03, INTEGER).
    (SELECT CAST(COUNT(DISTINCT ar.id_pracownika) AS INTEGER)
       FROM asystent_rodzina ar
      WHERE (ar.przynaleznosc_od IS NULL OR ar.przynaleznosc_od <= :DATA_DO)
        AND (ar.przynaleznosc_do IS NULL OR ar.przynaleznosc_do >= :DATA_OD)) AS asystenci,
    (SELECT CAST(COUNT(DISTINCT ar.id_rodziny) AS INTEGER)
       FROM asystent_rodzina ar
      WHERE (ar.przynaleznosc_od IS NULL OR ar.przynaleznosc_od <= :DATA_DO)
        AND (ar.przynaleznosc_do IS NULL OR ar.przynaleznosc_do >= :DATA_OD)) AS rodziny,
    (SELECT CAST(COUNT(DISTINCT ar.id_rodziny) AS INTEGER)
       FROM asystent_rodzina ar
      WHERE (ar.przynaleznosc_od IS NULL OR ar.przynaleznosc_od <= :DATA_DO)
        AND (ar.przynaleznosc_do IS NULL OR ar.przynaleznosc_do >= :DATA_OD)
        AND EXISTS (SELECT z.id
                      FROM pzg_zobowiazanie_asystent z
                     WHERE z.id_rodziny = ar.id_rodziny
                       AND z.data_postanowienia <= :DATA_DO)) AS rodziny_zobowiazane
FROM rdb$database
