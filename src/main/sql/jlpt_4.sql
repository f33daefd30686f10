-- JLPT N4 words (asset "jlpt_4"), read a page at a time by VocabPageFragment and VocabTestFragment.
CREATE TABLE jlpt(_id INTEGER PRIMARY KEY, level INTEGER, kanji TEXT, hiragana TEXT, english TEXT, simplified_chinese TEXT, traditional_chinese TEXT);
INSERT INTO jlpt(level, kanji, hiragana, english, simplified_chinese, traditional_chinese) VALUES
(4, '会議', 'かいぎ', 'meeting', '会议', '會議'),
(4, '経験', 'けいけん', 'experience', '经验', '經驗'),
(4, '趣味', 'しゅみ', 'hobby', '爱好', '愛好'),
(4, '説明', 'せつめい', 'explanation', '说明', '說明'),
(4, '準備', 'じゅんび', 'preparation', '准备', '準備'),
(4, '約束', 'やくそく', 'promise; appointment', '约定', '約定'),
(4, '地震', 'じしん', 'earthquake', '地震', '地震'),
(4, '空港', 'くうこう', 'airport', '机场', '機場'),
(4, '運転', 'うんてん', 'driving', '驾驶', '駕駛'),
(4, '橋', 'はし', 'bridge', '桥', '橋'),
(4, '急ぐ', 'いそぐ', 'to hurry', '赶快', '趕快'),
(4, '集める', 'あつめる', 'to collect', '收集', '收集'),
(4, '届ける', 'とどける', 'to deliver', '送到', '送到'),
(4, '特別', 'とくべつ', 'special', '特别', '特別'),
(4, '将来', 'しょうらい', 'future', '将来', '將來'),
(4, '世界', 'せかい', 'world', '世界', '世界');
