-- JLPT N5 words (asset "jlpt_5"), read a page at a time by VocabPageFragment and VocabTestFragment.
CREATE TABLE jlpt(_id INTEGER PRIMARY KEY, level INTEGER, kanji TEXT, hiragana TEXT, english TEXT, simplified_chinese TEXT, traditional_chinese TEXT);
INSERT INTO jlpt(level, kanji, hiragana, english, simplified_chinese, traditional_chinese) VALUES
(5, '学校', 'がっこう', 'school', '学校', '學校'),
(5, '先生', 'せんせい', 'teacher', '老师', '老師'),
(5, '学生', 'がくせい', 'student', '学生', '學生'),
(5, '友達', 'ともだち', 'friend', '朋友', '朋友'),
(5, '時計', 'とけい', 'clock; watch', '钟表', '鐘錶'),
(5, '電車', 'でんしゃ', 'train', '电车', '電車'),
(5, '天気', 'てんき', 'weather', '天气', '天氣'),
(5, '名前', 'なまえ', 'name', '名字', '名字'),
(5, '水', 'みず', 'water', '水', '水'),
(5, '山', 'やま', 'mountain', '山', '山'),
(5, '川', 'かわ', 'river', '河', '河'),
(5, '花', 'はな', 'flower', '花', '花'),
(5, '本', 'ほん', 'book', '书', '書'),
(5, '食べる', 'たべる', 'to eat', '吃', '吃'),
(5, '飲む', 'のむ', 'to drink', '喝', '喝'),
(5, '新しい', 'あたらしい', 'new', '新的', '新的'),
(5, '大きい', 'おおきい', 'big', '大的', '大的'),
(5, '駅', 'えき', 'station', '车站', '車站');
