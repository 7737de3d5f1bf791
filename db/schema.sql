-- MariaDB schema of the app's database: one table per name the screens query, with the columns
-- they read. Load it into the database that ConnectionClass names (see README.md).
SET NAMES utf8mb4;

CREATE TABLE Select_01 (
    Sora_ID INT,
    Sora_Name VARCHAR(100),
    CountAyat INT,
    WordSumAyat INT,
    NumSumTagAyat INT,
    NumSumTagAyat_tag INT,
    WorledsOnAyats VARCHAR(50),
    lettersNoTagOnWorleds VARCHAR(50),
    lettersTagOnWorleds VARCHAR(50),
    Round_lettersTagOnWorleds DECIMAL(12,4),
    Round_lettersNoTagOnWorleds DECIMAL(12,4),
    Sora_Type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Select_01_Math_Sora (
    Sora_ID INT,
    CountAyat INT,
    WordSumAyat INT,
    NumSumTagAyat INT,
    NumSumTagAyat_tag INT,
    WorledsOnAyats VARCHAR(50),
    lettersNoTagOnWorleds VARCHAR(50),
    lettersTagOnWorleds VARCHAR(50),
    R_WorledsOnAyats INT,
    R_lettersNoTagOnWorleds INT,
    R_lettersTagOnWorleds INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Select_02 (
    Sora_ID INT,
    Num_Aya INT,
    aya_name TEXT,
    WordCountAyat INT,
    NumericTagAyat INT,
    NumSumTagAyat_Tag INT,
    Circumference_Tag_aya VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Select_03 (
    Sora_ID INT,
    Num_Aya INT,
    aya_name TEXT,
    aya_name_no_tage TEXT,
    Sora_Name VARCHAR(100),
    WordCountAyat INT,
    NumericTagAyat INT,
    NumSumTagAyat_Tag INT,
    Sora_Ayatnum INT,
    Sora_Type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Select_03_01 (
    Sora_ID INT,
    Num_Aya INT,
    aya_name TEXT,
    Sora_Name VARCHAR(100),
    WordCountAyat INT,
    NumericTagAyat INT,
    NumSumTagAyat_Tag INT,
    Sora_Type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Select_04 (
    Sora_ID INT,
    Num_Aya INT,
    aya_name TEXT,
    Sora_Name VARCHAR(100),
    WordCountAyat INT,
    NumericTagAyat INT,
    Circumference_aya VARCHAR(50),
    Ayat_Sora INT,
    Word_Sora INT,
    Ayat_tag INT,
    Circumference_Sora VARCHAR(50),
    Chart_Circumference_Sora INT,
    Chart_Circumference_aya INT,
    Sora_Type INT,
    Sort_Circumference_aya INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Select_Num_428571 (
    Sora_ID INT,
    Num_aya INT,
    aya_name TEXT,
    Sora_Name VARCHAR(100),
    lettersTagOnWorleds VARCHAR(50),
    lettersNoTagOnWorleds VARCHAR(50),
    a_Sora_Ayatnum INT,
    b_WordSumAyat INT,
    c_count_word_aya INT,
    d_NumSumTagAyat INT,
    e_NumSumTagAyat_Tag INT,
    Circumference_Tag_Sora VARCHAR(50),
    Circumference_Tag_aya VARCHAR(50),
    Sora_Type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Select_Num_454545 LIKE Select_Num_428571;

CREATE TABLE Select_Num_181818 LIKE Select_Num_428571;

CREATE TABLE Get_duplicate_ayat_Total (
    aya_name TEXT,
    WordCountAyat INT,
    NumSumTagAyat_Tag INT,
    NumericTagAyat INT,
    Circumference_Tag_aya VARCHAR(50),
    Sphere_Volume VARCHAR(50),
    Ball_Space VARCHAR(50),
    counts INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Get_duplicate_ayat (
    Sora_ID INT,
    Num_Aya INT,
    aya_name TEXT,
    WordSumAyat INT,
    NumSumTagAyat INT,
    NumSumTagAyat_Tag INT,
    Sora_Name VARCHAR(100),
    WordCountAyat INT,
    NumericTagAyat INT,
    Sora_Type INT,
    Sora_Ayatnum INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Select_Book_Worleds (
    Worled_Tag VARCHAR(100),
    Worled_NoTag VARCHAR(100),
    World_Count INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Select_Fingerprint_Words_Circumference (
    Fingerprint_Words_ID INT,
    Circumference VARCHAR(50),
    Worled_Tag VARCHAR(100),
    Dividing_All_words VARCHAR(50),
    circumference_Word VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE Sy_Detail (
    Sy_Detail_ID INT,
    Sy_Tittel_ID INT,
    Sy_Detail_Ar TEXT,
    Sy_Detail_Gr TEXT,
    Sy_Detail_Pic VARCHAR(255)
) DEFAULT CHARSET=utf8mb4;
