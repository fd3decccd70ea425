SELECT
    -- WRiSPZ table A, row 3 - payments of help for persons becoming independent, made on lists in
    -- the period. Columns as in MAIN.sql, but the last column is the kind of care before becoming
    -- independent (ProgramUsamodzielniania.RodzajOpiekiPrzed code) taken from the independence
    -- programme of the benefit.
    COALESCE(SUM(h.kwota), 0.00) AS kwota_wlasna,
    COALESCE(SUM(h.kwota_centralna), 0.00) AS kwota_centralna,
    CAST(COUNT(*) AS NUMERIC(18, 0)) AS liczba,
    CAST(SUM(CASE WHEN s.czy_powiekszone = 1 THEN 1 ELSE 0 END) AS NUMERIC(18, 0)) AS liczba_powiekszonych,
    s.kod_swiadczenia,
    pu.kod_rodzaju_opieki_przed
FROM pozycja_listy p
JOIN lista l ON l.id_listy = p.id_listy
JOIN harmonogram h ON h.id_harmonogramu = p.id_harmonogramu
JOIN swiadczenie s ON s.id_swiadczenia = h.id_swiadczenia
JOIN i_pr_usamodzielniania pu ON pu.id_programu = s.id_programu_usamodzielniania
WHERE l.data BETWEEN :dataOd AND :dataDo
  AND p.status = :status
GROUP BY s.kod_swiadczenia, pu.kod_rodzaju_opieki_przed
